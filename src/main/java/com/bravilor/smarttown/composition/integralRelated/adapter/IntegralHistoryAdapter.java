/*
 * Drives a RecyclerView of history rows from a list of IntegralHistoryBean. The overridden adapter
 * callbacks hand off to inflateViewHolder, which inflates item_recycler_integralhistory into a
 * MyViewHolder. They also hand off to bindViewHolder, which calls that holder's bind with the row
 * position.
 */
package com.bravilor.smarttown.composition.integralRelated.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.IntegralHistoryBean;

import java.util.List;

public class IntegralHistoryAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<IntegralHistoryBean> histories;

    public IntegralHistoryAdapter(Context context, List<IntegralHistoryBean> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder is the only source of holders for this adapter.
        bindViewHolder((MyViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return histories.isEmpty() ? 10 : histories.size();
    }

    public MyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_integralhistory, parent, false);
        return new MyViewHolder(view);
    }

    public void bindViewHolder(MyViewHolder holder, int position) {
        // The parameter is already typed MyViewHolder, so this check passes for any non-null
        // holder and only skips a null one.
        if (holder instanceof MyViewHolder) {
            holder.bind(position);
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
        public void bind(int position){

        }
    }
}
