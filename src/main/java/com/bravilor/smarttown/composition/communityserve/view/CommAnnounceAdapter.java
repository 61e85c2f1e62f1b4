/*
 * Supplies rows for a RecyclerView of community announcements, choosing an image layout or a
 * text-only layout by whether each announcement has a photo. Callers set the list whole or extend
 * it, and each change redraws every row. Binding fills the title, time and a coloured type label,
 * and loads the photo through Glide when there is one. It also makes the row open the detail
 * screen with the announcement id and a flag saying whether to show the image.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.Announ;

import java.util.ArrayList;
import java.util.List;

public class CommAnnounceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty rather than null, so addItems works before any setItems call.
     */
    private List<Announ> items = new ArrayList<>();
    private Context context;

    public void setItems(List<Announ> items) {
        // The caller's list object is kept, so a later addItems appends to that same list.
        this.items = items;
        notifyDataSetChanged();
    }
    public void addItems(List<Announ> items){
        this.items.addAll(items);
        // notifyDataSetChanged rebinds all rows, not only the appended ones.
        notifyDataSetChanged();
    }


    public List<Announ> getItems() {
        return items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Captured from the parent so that later Glide loads and click intents have a context;
        // binding runs after creation, so it is set by then.
        context = parent.getContext();
        RecyclerView.ViewHolder holder;
        // The view type comes from getItemViewType: 1 gets the image layout and ViewHolder, and
        // any other value gets the text-only layout and ViewHolder_NoPic.
        if(viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.announce_item_layout, parent, false);
            holder = new ViewHolder(itemView);
        }else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.announce_item_nopic_layout, parent, false);
            holder = new ViewHolder_NoPic(itemView);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty photo gives 0 and anything else gives 1. onBindViewHolder repeats this
        // test to choose its cast, so the two must stay in step or the cast fails.
        return TextUtils.isEmpty(items.get(position).getPhoto())?0:1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The listener is set again on each bind, so a recycled row always opens the announcement
        // it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context,CommAnnounceDetailActivity.class);
                intent.putExtra("id",items.get(position).getNoticeId());
                // The type extra mirrors the view type: an announcement with no photo sends 0,
                // which makes the detail screen hide its image view.
                if(TextUtils.isEmpty(items.get(position).getPhoto())){
                    intent.putExtra("type",0);
                }else{
                    intent.putExtra("type",1);
                }
                context.startActivity(intent);
            }
        });
        if (TextUtils.isEmpty(items.get(position).getPhoto())) {
            ViewHolder_NoPic holder= (ViewHolder_NoPic) viewHolder;

            holder.titleView.setText(items.get(position).getTitle());
            holder.timeView.setText(items.get(position).getPublishTime());
            // Types 1 to 6 each set their own label text. Types 2 and 3 use the bar_tz background
            // and the rest use bar_gg; any other type leaves the label's text and background as
            // they were.
            if(items.get(position).getNoticeType()==1){
                holder.typeView.setText("温馨提示");
                holder.typeView.setBackgroundResource(R.drawable.bar_gg_corner_bg);
            }else if (items.get(position).getNoticeType()==2){
                holder.typeView.setText("重要通知");
                holder.typeView.setBackgroundResource(R.drawable.bar_tz_corner_bg);
            }else if(items.get(position).getNoticeType()==3){
                holder.typeView.setText("紧急通知");
                holder.typeView.setBackgroundResource(R.drawable.bar_tz_corner_bg);
            }else if(items.get(position).getNoticeType()==4){
                holder.typeView.setText("社区宣传");
                holder.typeView.setBackgroundResource(R.drawable.bar_gg_corner_bg);
            }else if(items.get(position).getNoticeType()==5){
                holder.typeView.setText("社区公告");
                holder.typeView.setBackgroundResource(R.drawable.bar_gg_corner_bg);
            }else if(items.get(position).getNoticeType()==6){
                holder.typeView.setText("社区活动");
                holder.typeView.setBackgroundResource(R.drawable.bar_gg_corner_bg);
            }
        } else {
            ViewHolder holder= (ViewHolder) viewHolder;
            holder.titleView.setText(items.get(position).getTitle());
            holder.timeView.setText(items.get(position).getPublishTime());
            // image_default shows while the photo loads, and image_error shows if the load fails.
            Glide.with(context).load(items.get(position).getPhoto())
                    .placeholder(R.drawable.image_default).
                    error(R.drawable.image_error).into(holder.contentImage);
            if(items.get(position).getNoticeType()==1){
                holder.typeView.setText("温馨提示");
                holder.typeView.setBackgroundResource(R.drawable.bar_gg_corner_bg);
            }else if (items.get(position).getNoticeType()==2){
                holder.typeView.setText("重要通知");
                holder.typeView.setBackgroundResource(R.drawable.bar_tz_corner_bg);
            }else if(items.get(position).getNoticeType()==3){
                holder.typeView.setText("紧急通知");
                holder.typeView.setBackgroundResource(R.drawable.bar_tz_corner_bg);
            }else if(items.get(position).getNoticeType()==4){
                holder.typeView.setText("社区宣传");
                holder.typeView.setBackgroundResource(R.drawable.bar_gg_corner_bg);
            }else if(items.get(position).getNoticeType()==5){
                holder.typeView.setText("社区公告");
                holder.typeView.setBackgroundResource(R.drawable.bar_gg_corner_bg);
            }else if(items.get(position).getNoticeType()==6){
                holder.typeView.setText("社区活动");
                holder.typeView.setBackgroundResource(R.drawable.bar_gg_corner_bg);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 when setItems was given null.
        return items == null ? 0 : items.size();
    }

    /**
     * Holder for the image layout; the views are looked up once here and reused on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView timeView;
        ImageView contentImage;
        TextView typeView;
        public ViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            timeView=(TextView) itemView.findViewById(R.id.tv_time);
            typeView=(TextView) itemView.findViewById(R.id.tv_notice_type);
            contentImage =(ImageView) itemView.findViewById(R.id.iv_content);
        }

    }

    /**
     * Holder for the text-only layout, with the same ids minus the image.
     */
    public static class ViewHolder_NoPic extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView timeView;
        TextView typeView;

        public ViewHolder_NoPic(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            timeView=(TextView) itemView.findViewById(R.id.tv_time);
            typeView=(TextView) itemView.findViewById(R.id.tv_notice_type);
        }

    }
}
