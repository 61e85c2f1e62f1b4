/*
 * Displays a list of commodity records as ListView rows and keeps a per-item checked flag for
 * selection in edit mode. setDataList swaps in a new list, and getView binds each row through a
 * recycled ViewHolder, loading the image with Glide. setEditMode, selectAll and toggleChecked
 * change the flags or the mode, then call notifyDataSetChanged so the rows are redrawn. The
 * checkbox listeners write straight back into the model objects.
 */
package com.bravilor.smarttown.sellermodule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravilor.common.util.DateUtils;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.entities.CommodityBeans;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CommodityAdapter extends BaseAdapter {
    /**
     * The list passed to setDataList is kept by reference, and its items' checked flags are
     * changed in place.
     */
    private List<CommodityBeans.DataBean.DataPageBean> dataList;
    private final Context context;
    private boolean editMode = false;

    /**
     * 1 makes rows show the up-shelf time and 2 the down-shelf time; getView does not set the time
     * text for any other value.
     */
    private int status = -1;

    public CommodityAdapter(Context context, int status) {
        this.context = context;
        this.status = status;
        dataList = new ArrayList<>();
    }

    public void setDataList(List<CommodityBeans.DataBean.DataPageBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not tied to particular commodities.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_list_commodity, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder stored in its tag by the branch above.
            holder = (ViewHolder) convertView.getTag();
        }

        CommodityBeans.DataBean.DataPageBean model = dataList.get(position);

        // Shows at most two decimals without trailing zeros, e.g. 12.5 gives "12.5" and 3.0 gives
        // "3".
        holder.tv_commodityPrice.setText(formatPrice(model.getGOODS_PRICE()));
        holder.tv_commodityName.setText(model.getGOODS_NAME());
        if (status == 1) {
            holder.tv_publishTime.setText("上架时间："+DateUtils.formatDate(model.getUP_TIME()));
        }else if (status == 2){
            holder.tv_publishTime.setText("下架时间："+DateUtils.formatDate(model.getDOWN_TIME()));
        }


        // TextUtils.isEmpty is true for null too, so a null URL is passed to Glide as an empty
        // string.
        String url = model.getMAIN_IMAG();
        Glide.with(context)
                .load(TextUtils.isEmpty(url) ? "" : url)
                .placeholder(R.drawable.image_default)
                .error(R.drawable.image_error)
                .into(holder.image_pic);

        // a recycled view still carries the listener of its previous position
        holder.checkBox.setOnCheckedChangeListener(null);
        // In edit mode the box shows the model's flag; otherwise the flag is reset, so leaving
        // edit mode clears the selection of each row that is redrawn.
        if (editMode) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(dataList.get(position).isChecked());
        } else {
            holder.checkBox.setVisibility(View.GONE);
            dataList.get(position).setChecked(false);
        }
        // The listener is attached only after setChecked, so restoring the state above does not
        // write back into the model; it updates the item at the position this row was bound for.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dataList.get(position).setChecked(isChecked);
            }
        });
        return convertView;
    }

    /**
     * The mode change only takes effect when rows are rebound, so the refresh is needed.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Marks every item, including rows not on screen, then refreshes so visible checkboxes match.
     */
    public void selectAll(boolean checked) {
        for (CommodityBeans.DataBean.DataPageBean model : dataList) {
            model.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns on a null or empty list; otherwise position must be a valid index, or get throws.
     */
    public void toggleChecked(int position) {
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        CommodityBeans.DataBean.DataPageBean model = dataList.get(position);
        model.setChecked(!model.isChecked());
        notifyDataSetChanged();
    }

    private String formatPrice(double price) {
        return new DecimalFormat("#.##").format(price);
    }


    /**
     * ButterKnife.bind fills these fields from the row view, using the generated
     * CommodityAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder {
        @BindView(R.id.iv_pic_commodity)
        ImageView image_pic;

        @BindView(R.id.tv_commodityName_commodity)
        TextView tv_commodityName;

        @BindView(R.id.tv_commodityClassify_commodity)
        TextView tv_commodityClassify;

        @BindView(R.id.tv_commodityPrice_commodity)
        TextView tv_commodityPrice;

        @BindView(R.id.tv_publishTime_commodity)
        TextView tv_publishTime;

        @BindView(R.id.check_box)
        CheckBox checkBox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
