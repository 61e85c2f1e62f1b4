/*
 * Binds a list of system messages to RecyclerView rows, showing each message's group name and
 * formatted publish time. The list is held by reference, so the owning activity changes it in
 * place or swaps it with setData and then calls notifyDataSetChanged.
 */
package com.bravilor.smarttown.composition.messagecenter.view;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravilor.common.util.DateUtils;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.SysMsgDataPage;

import java.lang.ref.WeakReference;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter {
    /**
     * Shared with the caller rather than copied, and it must not be null, because getItemCount
     * reads its size.
     */
    List<SysMsgDataPage> dataList;

    private WeakReference<Activity> activityRef;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast works because onCreateViewHolder only ever creates this ViewHolder type.
        bindViewHolder((ViewHolder) holder, position);
    }

    /**
     * Only swaps the reference. The caller has to call notifyDataSetChanged for the rows to
     * redraw.
     */
    public void setData(List<SysMsgDataPage> data) {
        this.dataList = data;
    }

    public MessageListAdapter(Context activty, List<SysMsgDataPage> data) {
        // The context is cast to Activity, so passing any other kind of Context throws
        // ClassCastException.
        activityRef = new WeakReference<Activity>((Activity) activty);
        this.dataList = data;
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent with attachToRoot false, so the layout params come from the
        // parent but RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.message_item_layout,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        holder.titleView.setText(dataList.get(position).GROUP_NAME);
        holder.timeView.setText(DateUtils.formatTime(dataList.get(position).PUBLISH_TIME));
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView, timeView, redDotView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_msg_title);
            timeView = (TextView) itemView.findViewById(R.id.tv_msg_time);
            redDotView = (TextView) itemView.findViewById(R.id.tv_red);
        }
    }
}
