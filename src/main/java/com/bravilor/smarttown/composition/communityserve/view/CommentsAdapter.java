/*
 * Shows a list of comments in a RecyclerView: onCreateViewHolder inflates one row layout and
 * caches its four views in ViewHolder, and onBindViewHolder fills the name, content and time text
 * from the CommentsBean at that position. The context used for image loading is taken from the
 * parent during inflation, so it is present by the time a row is bound. Every avatar is given the
 * same fixed remote image through Glide, not one taken from the bean.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravilor.smarttown.R;
import com.bravilor.common.widget.CircleImageView;
import com.bravilor.smarttown.entities.CommentsBean;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter {

    private List<CommentsBean> comments;
    /**
     * Taken from the parent in inflateViewHolder and used by Glide in bindItem.
     */
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ViewHolder) viewHolder,i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_comments_layout, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        holder.titleView.setText(comments.get(position).getName());
        holder.contentView.setText(comments.get(position).getContent());
        holder.timeView.setText(comments.get(position).getTime());
        holder.avatarView.setmRadius(10);
        Glide
                .with(context)
                .load("http://img0.imgtn.bdimg.com/it/u=2263418180,3668836868&fm=206&gp=0.jpg")
                .into(holder.avatarView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView contentView;
        TextView timeView;
        CircleImageView avatarView;

        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_title);
            timeView = view.findViewById(R.id.tv_time);
            contentView  = view.findViewById(R.id.tv_content);
            avatarView = view.findViewById(R.id.circleView);
        }
    }

    @Override
    public int getItemCount() {
        // Gives 0 while comments is null or empty, so bindItem is never reached without data to
        // read.
        return (comments == null || comments.size() <= 0)? 0: comments.size();
    }
}
