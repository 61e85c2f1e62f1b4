/*
 * Feeds a RecyclerView with one row per LivingCostBeans item, each showing the month cost plus a
 * label and icon chosen by the item's type, or a single placeholder row when the list is empty.
 * setItems swaps in a new list and redraws. getItemCount and getItemViewType both look only at the
 * list size, and onCreateViewHolder uses that to inflate either the cost row layout or the empty
 * layout. Clicks on a cost row go, with the row position, to the listener set through
 * setOnItemClickListener.
 */
package com.bravilor.smarttown.composition.livingcost.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.LivingCostBeans;
import com.bravilor.smarttown.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * livingCost list adapter
 */

public class LivingCostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType. The empty type covers the whole list when it has no
     * items and is never mixed with content rows.
     */
    private final int emptyViewType = 0;

    private final int contentViewType = 1;

    private Context context;

    private List<LivingCostBeans> items;

    private ItemClickListener itemClickListener;

    public LivingCostAdapter(Context context) {

        this.context = context;
        // Starting with an empty list lets the adapter report its single placeholder row before
        // setItems is first called.
        this.items = new ArrayList<>();
    }

    public void setItems(List<LivingCostBeans> items) {

        // The caller's list reference is stored directly, not copied.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        if (viewType == contentViewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_livingcost,
                    parent, false);

            viewHolder = new MyViewHolder(view);
        } else {

            View view = LayoutInflater.from(context).inflate(R.layout.layout_empty, parent, false);

            viewHolder = new EmptyViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {

            case emptyViewType:

                // The placeholder row has nothing to bind.
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                break;
            case contentViewType:

                MyViewHolder myViewHolder = (MyViewHolder) holder;
                myViewHolder.bindItem(position);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {

        // With no items the count is 1, not 0, so the placeholder row gets bound; with 3 items it
        // is 3.
        return items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {

        // The type depends on the list size, not on position. An empty list gives emptyViewType
        // for its one row, and any other list gives contentViewType for every row.
        return items.size() == 0 ? emptyViewType : contentViewType;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_costIcon_livingCost)
        ImageView iv_costIcon;

        @BindView(R.id.tv_costType_lovingCost)
        TextView tv_costType;

        @BindView(R.id.tv_cost_lovingCost)
        TextView tv_cost;

        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        public void bindItem(int position) {

            // The listener is set again on each bind so that it carries this row's current
            // position along with the clicked view.
            itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, position));

            if (items.size() > 0) {

                LivingCostBeans bean = items.get(position);
                tv_cost.setText(String.valueOf(bean.getMONTH_COST()));
                // Types 1 to 4 map to property, water, electricity and gas fees. Any other type
                // leaves the label and icon as they were last set, so a reused row keeps its
                // earlier ones.
                switch (bean.getTYPE()) {
                    case 1:
                        tv_costType.setText("物业费");
                        iv_costIcon.setImageResource(R.mipmap.livingcost_image_wuye);
                        break;
                    case 2:
                        tv_costType.setText("水费");
                        iv_costIcon.setImageResource(R.mipmap.livingcost_image_water);
                        break;
                    case 3:
                        tv_costType.setText("电费");
                        iv_costIcon.setImageResource(R.mipmap.livingcost_image_electricity);
                        break;
                    case 4:
                        tv_costType.setText("燃气费");
                        iv_costIcon.setImageResource(R.mipmap.livingcost_image_fuelgas);
                        break;
                }
            }
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
