/*
 * Fills an AdapterView list of training entries. Each row shows a title, a publish date, a state
 * badge, a picture and an optional selection checkbox, and rows are recycled through a ViewHolder
 * kept in the view tag. The caller shares the data list: setData stores the list and getData
 * returns it. Selection is kept in each entry's select flag, and toggleSelect, setAllSelected and
 * setSelectable change that state and redraw the rows. appendData adds to the stored list, so
 * setData must have supplied a non-null list first.
 */
package com.bravilor.smarttown.sellermodule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.entities.TrainBean;

import java.util.List;

public class RelTrainAdapter extends BaseAdapter {
    private final Context context;
    private List<TrainBean.DataPageBean> data;
    private boolean selectable;

    public RelTrainAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        // This returns zero while data is null, so getView is only asked for rows once a list has
        // been set.
        return data != null && data.size() != 0 ? data.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves, so they change whenever rows shift.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_unreltrain_list, null);
            holder = new ViewHolder(convertView);
            // The holder is stored in the tag so that recycled rows can skip the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This is reset because a recycled row may still be GONE from an earlier unknown state.
        holder.tvJoinCount.setVisibility(View.VISIBLE);

        // The checkbox follows the entry's select flag on every bind, so a toggle becomes visible
        // after the redraw.
        holder.checkbox.setChecked(data.get(position).isSelect());

        //培训标题
        holder.tvTitle.setText(data.get(position).getEDUCATION_TITLE());

        //设置值
        String publishTime = (String) data.get(position).getPUBLISH_TIME();
        // An empty publish time clears the date text.
        if (!TextUtils.isEmpty(publishTime)) {
            holder.tvDate.setText(publishTime);
        } else {
            holder.tvDate.setText("");
        }


        //培训状态：0报名中;1进行中;2已结束
        String state = String.valueOf(data.get(position).getEDUCATION_STATE());
        // Gson reads a numeric state into the Object field as a Double ("0.0"); compare its integer text.
        if (state.endsWith(".0")) {
            state = state.substring(0, state.length() - 2);
        }
        // Shown for the three known states only.
        holder.tvJoinCount.setVisibility(View.VISIBLE);
        // String.valueOf turns a null state into the text "null", which falls through to the GONE
        // branch like any other unknown value.
        if (state != null && !TextUtils.isEmpty(state)) {
            // States 0 and 1 share the blue style and state 2 is grey. For example, a state read
            // as 2.0 becomes "2" above and shows the grey badge.
            if (state.equals("0")) {
                holder.tvJoinCount.setText("报名中");
                holder.tvJoinCount.setTextColor(Color.parseColor("#FF638FFE"));
                holder.tvJoinCount.setBackgroundResource(R.drawable.shape_text_train_bg_blue);
            } else if (state.equals("1")) {
                holder.tvJoinCount.setText("进行中");
                holder.tvJoinCount.setTextColor(Color.parseColor("#FF638FFE"));
                holder.tvJoinCount.setBackgroundResource(R.drawable.shape_text_train_bg_blue);
            } else if (state.equals("2")) {
                holder.tvJoinCount.setText("已结束");
                holder.tvJoinCount.setTextColor(Color.parseColor("#FF999999"));
                holder.tvJoinCount.setBackgroundResource(R.drawable.shape_text_train_bg_huise);
            } else {
                holder.tvJoinCount.setVisibility(View.GONE);
            }
        } else {
            holder.tvJoinCount.setVisibility(View.GONE);
        }


        String photoAddress = (String) data.get(position).getEDUCATION_PHOTO_ADD();
        // An image is loaded only when the address is non-empty; otherwise a load started for an
        // earlier row is cleared and the default picture shown.
        if (!TextUtils.isEmpty(photoAddress) && photoAddress != null) {
            Glide.with(context).load(photoAddress).into(holder.ivImageview);
        } else {
            Glide.clear(holder.ivImageview);
            holder.ivImageview.setImageResource(R.drawable.image_default);
        }
        // Checkbox visibility follows the adapter-wide selectable flag rather than anything stored
        // in the entry.
        if (selectable) {
            holder.checkbox.setVisibility(View.VISIBLE);
        } else {
            holder.checkbox.setVisibility(View.GONE);
        }
        return convertView;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    public void setData(List<TrainBean.DataPageBean> data) {
        // The list is stored by reference, so getData and appendData act on the caller's own list.
        this.data = data;
        notifyDataSetChanged();
    }


    public void toggleSelect(int position) {
        // With no data nothing is toggled, but the redraw still happens. A non-empty list needs
        // position to be in range.
        if (data != null && data.size() != 0) {
            TrainBean.DataPageBean dataPageBean = data.get(position);
            if (dataPageBean.isSelect()) {
                dataPageBean.setSelect(false);
            } else {
                dataPageBean.setSelect(true);
            }
        }
        notifyDataSetChanged();
    }

    public void setAllSelected(boolean b) {

        // With null or empty data this returns without redrawing; otherwise every entry's flag
        // becomes b.
        if (data == null || data.size() == 0) {
            return;
        }
        if (b) {
            for (TrainBean.DataPageBean dataPageBean : data) {
                dataPageBean.setSelect(b);
                notifyDataSetChanged();
            }

        } else {
            for (TrainBean.DataPageBean dataPageBean : data) {
                dataPageBean.setSelect(b);
                notifyDataSetChanged();
            }
        }

    }

    public void appendData(List<TrainBean.DataPageBean> provideFeedBeans) {
        // data must already be non-null. The new items join the shared list, and every row is
        // redrawn.
        data.addAll(provideFeedBeans);
        notifyDataSetChanged();
    }

    public List<TrainBean.DataPageBean> getData() {
        return data;
    }


    /**
     * This is a plain holder rather than a RecyclerView one; getView keeps it in each row's tag.
     */
    public static class ViewHolder {

        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.iv_imageview)
        ImageView ivImageview;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_join_count)
        TextView tvJoinCount;
        @BindView(R.id.tv_date)
        TextView tvDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
