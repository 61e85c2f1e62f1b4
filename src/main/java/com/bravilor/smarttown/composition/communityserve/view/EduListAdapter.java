/*
 * Shows education entries in a list. Each row gets an optional photo, a title, a publish time, a
 * fixed read-all label and a status badge. A tap on the row opens a detail screen chosen by the
 * entry's type. The adapter reads the caller's list directly, and getLastEducationId reports the
 * ID of its final entry.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.EduListBean;
import com.bravilor.smarttown.sellermodule.activity.SellerTrainDetailsActivity;

import java.util.List;

public class EduListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The same list object the caller passed in; it must be non-null, as getCount calls size on
     * it.
     */
    private List<EduListBean> list;

    public EduListAdapter(Context context, List<EduListBean> list) {
        this.context = context;
        this.list = list ;

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        EduViewHolder viewHolder;
        if (view == null) {
            // Views are looked up only when a row is first inflated; reused rows get their holder
            // back from the tag.
            view = LayoutInflater.from(context).inflate(R.layout.item_edu_img, null);
            viewHolder = new EduViewHolder();
            viewHolder.stateView = (TextView)view.findViewById(R.id.tv_state);
            viewHolder.titleView = (TextView) view.findViewById(R.id.tv_item_title);
            viewHolder.timeView = (TextView) view.findViewById(R.id.tv_item_time);
            viewHolder.readAllView = (TextView) view.findViewById(R.id.tv_item_readAll);
            viewHolder.imageView = (ImageView) view.findViewById(R.id.iv_item);
            viewHolder.containerLayout = (LinearLayout) view.findViewById(R.id.ll_item);

            view.setTag(viewHolder);
        }else {
            viewHolder = (EduViewHolder)view.getTag();
        }

        // picType 0 hides the image. Any other value shows it and loads the photo through
        // UrlBuilder.toFullUrl, with placeholder and error drawables.
        if(list.get(position).getPicType()==0){
            viewHolder.imageView.setVisibility(View.GONE);
        }else {
            viewHolder.imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(UrlBuilder.toFullUrl(list.get(position).getPhoto())).placeholder(R.drawable.image_default)
                    .error(R.drawable.image_error)
                    .into(viewHolder.imageView);
        }
        // Appending an empty string turns the value into text for setText, whatever its type.
        viewHolder.titleView.setText(list.get(position).getTitle()+"");
        viewHolder.timeView.setText(list.get(position).getPublishTime()+"");
        viewHolder.readAllView.setText("阅读全文");

        // Only statuses 0, 1 and 2 change the badge; other values leave the TextView as it was.
        applyStatus(viewHolder.stateView,list.get(position).getStatus());

        // A new listener is set on every bind so it captures this call's position. Type 1 opens
        // EduDetailActivity with the ID under "eduId", and type 3 opens SellerTrainDetailsActivity
        // with it under "ID"; any other type does nothing. Both pass the status as an int.
        viewHolder.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(list.get(position).getType()==1 ){

                    Intent intent = new Intent(context , EduDetailActivity.class);
                    intent.putExtra("eduId", list.get(position).getEducationID() + "");
                    intent.putExtra("status", list.get(position).getStatus());
                    context.startActivity(intent);
                }
                if(list.get(position).getType()==3) {
                    Intent intent = new Intent(context, SellerTrainDetailsActivity.class);
                    intent.putExtra("ID", list.get(position).getEducationID() + "");
                    intent.putExtra("status", list.get(position).getStatus());
                    context.startActivity(intent);
                }
            }
        });

        return view;
    }

    class EduViewHolder {

        TextView titleView;
        TextView stateView;
        TextView readAllView;
        TextView timeView;
        ImageView imageView;
        LinearLayout containerLayout;
    }

    /**
     * Returns the EducationID of the last entry, or an empty string when the list has no entries.
     */
    public String getLastEducationId(){
       return list.isEmpty() ? "" : list.get(list.size() - 1).getEducationID();
    }


    // 根据状态设置标签文字和样式
    private void applyStatus(final TextView tvCount, int status) {
        // Each recognized status sets text, text color and background together, so a reused row's
        // badge is fully replaced.
        if (status == 0) {
            tvCount.setText("报名中");
            tvCount.setTextColor(context.getResources().getColor(R.color.cl_63));
            tvCount.setBackgroundResource(R.drawable.bg_start);
        } else if (1 == status) {
            tvCount.setText("进行中");
            tvCount.setTextColor(context.getResources().getColor(R.color.color_E31E1E));
            tvCount.setBackgroundResource(R.drawable.shape_bg_tv_stroke_red);
        } else if (2 == status) {
            tvCount.setText("已结束");
            tvCount.setTextColor(context.getResources().getColor(R.color.cl_99));
            tvCount.setBackgroundResource(R.drawable.shape_bg_tv_stroke_99);
        }
    }

}
