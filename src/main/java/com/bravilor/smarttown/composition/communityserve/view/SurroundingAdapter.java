/*
 * RecyclerView adapter that shows each nearby merchant as a row with name, category, distance,
 * address and picture, and opens the merchant's detail screen on tap. setItems swaps the whole
 * list and redraws, and a null list shows as zero rows. The context is taken from the parent when
 * a row is created and then shared by the click handler and the image loader. Binding looks the
 * item up by position each time rather than caching it in the holder.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.util.DistanceFormatter;
import com.bravilor.smarttown.data.Constant;
import com.bravilor.smarttown.entities.Surrounding;
import com.bravilor.smarttown.sellermodule.activity.MerchantDetailActivity;

import java.util.List;

/**
 * 项目名称:智慧小区商圈适配器
 */

public class SurroundingAdapter extends RecyclerView.Adapter {

    /**
     * Set in createHolder, so it is null until the first row has been created.
     */
    private Context context;
    List<Surrounding> items;

    /**
     * Keeps the given list as-is and redraws every row.
     */
    public void setItems(List<Surrounding> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate
                (R.layout.adapter_surrounding_layout, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        // The position is captured when the row is bound, and the merchant id at that position is
        // passed under "business_id_key".
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, MerchantDetailActivity.class);
            intent.putExtra("business_id_key", items.get(position).getId());
            context.startActivity(intent);
        });



        holder.titleView.setText(items.get(position).getCOMPANY_NAME());

        // The distance is truncated to whole units before formatting, e.g. 1234.9 becomes 1234.
        int distance = (int) items.get(position).getDistance();
        holder.distanceView.setText(DistanceFormatter.formatDistance(distance));
        holder.locationView.setText(items.get(position).getCOMPANY_ADDRESS());
        // A missing category defaults to 1 and is written back into the item.
        if (items.get(position).getCATEGORY() == null) {
            items.get(position).setCATEGORY(1);
        }
        // Categories start at 1 while surroundData indexes from 0, so category 1 reads entry 0.
        holder.typeView.setText(Constant.surroundData.get(items.get(position).getCATEGORY() - 1));
        // The stored picture path is turned into a full URL. The placeholder shows while loading,
        // and the error image shows if loading fails.
        Glide.with(context)
                .load(UrlBuilder.toFullUrl(items.get(position).getPicUrl()))
                .placeholder(R.drawable.image_default)
                .error(R.drawable.image_error)
                .into(holder.imageView);
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    /**
     * Finds each row's views once when the row is inflated, so binding only sets their contents.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView typeView;
        TextView distanceView;
        TextView locationView;
        ImageView imageView;


        public ViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            typeView = (TextView) itemView.findViewById(R.id.tv_type);
            distanceView = itemView.findViewById(R.id.tv_distence);
            locationView = itemView.findViewById(R.id.tv_location);
            imageView = itemView.findViewById(R.id.iv_content);

        }
    }

}
