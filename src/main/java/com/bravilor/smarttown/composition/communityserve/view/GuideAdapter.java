/*
 * Feeds GuideActivity's guide list to a RecyclerView, one row per entry showing its title. Tapping
 * a row opens GuideDetailActivity with that entry's id in the "guideId" extra. The adapter keeps
 * the caller's own list, so the activity's clears and additions show up once it calls
 * notifyDataSetChanged.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.GuideListBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class GuideAdapter extends RecyclerView.Adapter {
    /**
     * The activity is held weakly, so get() returns null once the activity has been collected.
     */
    private WeakReference<Activity> activityRef;
    List<GuideListBean.DataPage> guides;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateItem(parent, viewType);
    }

    public GuideAdapter(Context context, List<GuideListBean.DataPage> guides) {
        // The context is cast to Activity here, so any context that is not an Activity throws
        // ClassCastException.
        activityRef = new WeakReference<Activity>((Activity) context);
        this.guides = guides;
    }

    public ViewHolder inflateItem(ViewGroup parent, int itemViewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.guide_item_layout, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder viewHolder, int position) {
        // Holders are recycled, so the listener is replaced on every bind. The position is
        // captured at bind time, and the listener looks the entry up in guides only when the row
        // is tapped.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activityRef.get(), GuideDetailActivity.class);
                // The "guideId" key must match the extra that GuideDetailActivity reads.
                intent.putExtra("guideId", guides.get(position).getId());
                activityRef.get().startActivity(intent);
            }
        });
        // The entry's title goes into the row's single text view.
        viewHolder.titleView.setText(guides.get(position).getTitleName());
    }

    @Override
    public int getItemCount() {
        return guides.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        public ViewHolder(View view) {
            super(view);
            // tv_content is the title text view inside guide_item_layout.
            titleView = (TextView) view.findViewById(R.id.tv_content);
        }
    }

}
