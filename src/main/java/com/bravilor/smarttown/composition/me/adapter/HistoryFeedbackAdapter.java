/*
 * Feeds a RecyclerView with feedback entries. Each row shows the submitted content and its
 * creation time, and shows the reply only when one exists. onCreateViewHolder inflates the row
 * into a MyViewHolder. onBindViewHolder casts the holder and has it read the bean at its position
 * from the adapter's list.
 */
package com.bravilor.smarttown.composition.me.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.HistoryFeedbackBeans;

import java.util.ArrayList;
import java.util.List;

public class HistoryFeedbackAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts empty, so getItemCount is 0 until setBeans replaces the list.
     */
    private List<HistoryFeedbackBeans> beans;

    public HistoryFeedbackAdapter(Context context) {
        this.context = context;
        beans = new ArrayList<>();
    }

    public void setBeans(List<HistoryFeedbackBeans> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MyViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing parent with false applies the parent's layout params without attaching the view,
        // since RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_historyfeedback, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    public void bindViewHolder(MyViewHolder holder, int position){
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bindData(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates every holder through createHolder.
        bindViewHolder((MyViewHolder) holder,position);
    }

    @Override
    public int getItemCount() {
            return beans.size();

    }

    /**
     * An inner rather than static class, so bindData can read the adapter's beans list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_theme_feedbackHistory)
        TextView tv_theme;
        @BindView(R.id.tv_reply_feedbackHistory)
        TextView tv_reply;
        @BindView(R.id.tv_time_feedbackHistory)
        TextView tv_time;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bindData(int position) {

            if (beans.size() > 0) {
                HistoryFeedbackBeans bean = beans.get(position);
                tv_theme.setText(bean.getCONTENT());
                tv_time.setText(bean.getCREATE_TIME());
                // A null or empty reply hides the view. Setting visibility in both branches keeps
                // a recycled row from showing the previous row's reply.
                if (!TextUtils.isEmpty(bean.getREPCONTENT())) {
                    tv_reply.setText(bean.getREPCONTENT());
                    tv_reply.setVisibility(View.VISIBLE);
                } else {
                    tv_reply.setVisibility(View.GONE);
                }
            }

        }
    }
}
