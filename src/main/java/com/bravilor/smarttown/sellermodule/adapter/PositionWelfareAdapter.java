/*
 * Shows a list of strings in a RecyclerView, one TextView row each. onCreateViewHolder and
 * onBindViewHolder only forward to createHolder and bindHolder, which inflate
 * adapter_welfare_layout and set the row text from items at that position. items has no setter
 * here and is assigned directly. While it is null the count is 0, and assigning it triggers no
 * notification.
 */
package com.bravilor.smarttown.sellermodule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravilor.smarttown.sellermodule.R;

import java.util.List;

public class PositionWelfareAdapter extends RecyclerView.Adapter {
    List<String> items;
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // context is replaced with the parent's context every time a holder is created.
        context = parent.getContext();
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_welfare_layout, parent, false);
        return new ViewHolder(root);
    }

    public void bindHolder(ViewHolder holder, int position) {
        // This runs only for positions below getItemCount, so items is non-null whenever it is
        // reached.
        holder.welfareText.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
       TextView welfareText;

        public ViewHolder(View itemView) {
            super(itemView);
            welfareText = (TextView) itemView.findViewById(R.id.tv_welfare);
        }
    }
}
