/*
 * Shows a list of ItemBean key/value pairs in a RecyclerView, one row per item, with the key and
 * the value in two text views. setItems replaces the list and redraws. An empty list shows no rows
 * at all, because getItemCount returns the plain size and there is no placeholder row.
 */
package com.bravilor.smarttown.composition.livingcost.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.ItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * LivingCost Details list adapter
 */

public class LivingCostDetailsAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<ItemBean> items;

    public LivingCostDetailsAdapter(Context context) {

        this.context = context;
        // The empty list keeps getItemCount at 0 until setItems is called.
        this.items = new ArrayList<>();
    }

    public void setItems(List<ItemBean> items) {

        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        // Every row gets this same layout, since getItemViewType is not overridden.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_costdetails,
                parent, false);

        viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // This is always true here, because onCreateViewHolder creates only MyViewHolder
        // instances.
        if (holder instanceof MyViewHolder) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;
            myViewHolder.bindItem(position);
        }
    }

    @Override
    public int getItemCount() {

        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_itemKey_costDetails)
        TextView tv_key;

        @BindView(R.id.tv_itemValue_costDetails)
        TextView tv_value;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bindItem(int position) {

            // The position indexes items directly, so rows follow the list order.
            ItemBean item = items.get(position);
            tv_key.setText(item.getKey());
            tv_value.setText(item.getValue());
        }
    }
}
