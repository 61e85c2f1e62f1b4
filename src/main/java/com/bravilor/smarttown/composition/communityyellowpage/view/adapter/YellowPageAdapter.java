/*
 * Feeds a ListView with one row per PageListBean from the list given to the constructor. getView
 * inflates item_yellowpagelist only when no recycled view is passed in, and keeps its child views
 * in a ViewHolder stored as the view's tag. It then fills the picture, title, time range and
 * sign-up count, and setStatus draws the status label. getLastItemId reads the same list to report
 * the id of its final entry.
 */
package com.bravilor.smarttown.composition.communityyellowpage.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.smarttown.R;
import com.bravilor.common.widget.CircleImageView;
import com.bravilor.smarttown.entities.PageListBean;

import java.util.List;

/**
 * 社区黄页的ListView适配器
 */
public class YellowPageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Stored as given with no copy, so changes the caller makes to this list appear in getCount
     * and getView once the adapter is notified.
     */
    private List<PageListBean> pages;

    public YellowPageAdapter(Context context, List<PageListBean> pages) {
        this.context = context;
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Object getItem(int position) {
        return pages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so an entry's id shifts when rows before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A null convertView means no recycled row is available. Only then is the layout inflated
        // and its children looked up, so the findViewById work happens once per row view rather
        // than on every scroll.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_yellowpagelist, null);
            viewHolder = new ViewHolder();
            viewHolder.image = convertView.findViewById(R.id.civ_item_main);
            viewHolder.title = convertView.findViewById(R.id.tv_item_title);
            viewHolder.time = convertView.findViewById(R.id.tv_item_time);
            viewHolder.state = convertView.findViewById(R.id.btn_item_state);
            viewHolder.count = convertView.findViewById(R.id.item_tv_count);
            // The radius is set only at creation; a recycled view keeps it.
            viewHolder.image.setmRadius(20);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A picType of 0 hides the image. Any other value shows it and loads the photo path
        // through UrlBuilder.toFullUrl, with image_default while loading and
        // image_error_horizontal on failure. Both branches set visibility because a recycled view
        // may still carry the other state.
        if (pages.get(position).getPicType() == 0) {
            viewHolder.image.setVisibility(View.GONE);
        } else {
            viewHolder.image.setVisibility(View.VISIBLE);

            //调用Glide加载图片
            Glide.with(context).load(UrlBuilder.toFullUrl(pages.get(position).getPhoto()))
                    .placeholder(R.drawable.image_default)
                    .error(R.drawable.image_error_horizontal)
                    .into(viewHolder.image);
        }
        viewHolder.title.setText(pages.get(position).getTitle());
        // Start and end are joined with a spaced dash, e.g. 09:00 and 11:00 give "09:00 - 11:00".
        viewHolder.time.setText(pages.get(position).getStartTime() + " - " + pages.get(position).getEndTime());

        // A count of 12 is shown as "12人已报名".
        viewHolder.count.setText(pages.get(position).getCount() + "人已报名");

        setStatus(viewHolder.state, pages.get(position).getStatus(), pages.get(position).getIsCancel());

        return convertView;
    }

    /**
     * 设置活动状态 标签
     *
     * @param textView 状态标签
     * @param status   活动状态
     * @param isCancel 为0时未取消
     */
    private void setStatus(TextView textView, int status, int isCancel) {
        // A non-zero isCancel overrides status and gives the grey cancelled style whatever the
        // status is. With isCancel 0, only status 0, 1 and 2 change the label; they pick the
        // sign-up, in-progress and ended texts, colours and backgrounds.
        if (isCancel == 0) {
            if (status == 0) {
                textView.setText("报名中");
                textView.setTextColor(context.getResources().getColor(R.color.cl_63));
                textView.setBackgroundResource(R.drawable.bg_start);
            } else if (1 == status) {
                textView.setText("进行中");
                textView.setTextColor(context.getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.shape_color_blue);
            } else if (2 == status) {
                textView.setText("已结束");
                textView.setTextColor(context.getResources().getColor(R.color.white));
                textView.setBackgroundResource(R.drawable.shape_bg_tv_gray);
            }
        } else {

            textView.setTextColor(context.getResources().getColor(R.color.white));
            textView.setBackgroundResource(R.drawable.shape_bg_tv_gray);
            textView.setText("已取消");

        }


    }

    /**
     * Caches the row's child views so a reused row skips the lookups; it is attached with setTag
     * and read back with getTag.
     */
    class ViewHolder {
        CircleImageView image;
        TextView title;
        TextView time;
        TextView count;
        TextView state;
    }

    /**
     * Returns the id of the last entry in the list, or an empty string when the list has no
     * entries.
     */
    public String getLastItemId() {
        if (pages.isEmpty()) {
            return "";
        } else {
            return pages.get(pages.size()-1).getId();
        }
    }
}
