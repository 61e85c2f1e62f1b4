/*
 * Feeds a ListView with SocialServiceBean rows, each showing a round photo loaded by Glide, a
 * name, a type label, an address and a formatted distance. setData swaps in a new list and calls
 * notifyDataSetChanged, so the list asks getCount and getView again. getView inflates a row only
 * when the list passes no recycled view. Otherwise it reuses the holder stored in the view's tag.
 */
package com.bravilor.smarttown.composition.socialserve.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.util.DistanceFormatter;
import com.bravilor.common.widget.CircleImageView;
import com.bravilor.smarttown.data.Constant;
import com.bravilor.smarttown.entities.SocialServiceBean;

import java.util.ArrayList;
import java.util.List;

public class CommercialServiceAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount returns 0 until setData runs. setData stores the caller's list
     * reference itself, so that is the list that gets shown.
     */
    private List<SocialServiceBean> items;
    private Context context;


    public CommercialServiceAdapter(Context context){
        this.context = context;
        items = new ArrayList<>();
    }

    public void setData(List<SocialServiceBean> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id names a slot, not a particular bean, once
        // setData replaces the list.
        return i;
    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        CommercialItemHolder holder;
        // Views are looked up only for a fresh row and cached in a holder set as the tag. The else
        // branch can then skip findViewById on recycled rows.
        if (itemView == null){
            itemView = LayoutInflater.from(context).inflate(R.layout.item_commercial_list,null);
            holder = new CommercialItemHolder();
            holder.image = (CircleImageView)itemView.findViewById(R.id.civ_image);
            holder.title = (TextView)itemView.findViewById(R.id.tv_title);
            holder.address = (TextView)itemView.findViewById(R.id.tv_item_address);
            holder.type = (TextView)itemView.findViewById(R.id.tv_type);
            holder.distance = (TextView)itemView.findViewById(R.id.tv_distance);
            holder.image.setmRadius(10f);
            itemView.setTag(holder);
        }
        else{
            holder = (CommercialItemHolder) itemView.getTag();
        }

        // Every row reloads its image, which also replaces whatever picture a recycled row still
        // held. The placeholder shows while loading and the error drawable shows if loading fails.
        Glide.with(context)
                .load(UrlBuilder.toFullUrl(items.get(i).PHOTO))
                .placeholder(R.drawable.image_default)
                .error(R.drawable.image_error)
                .into(holder.image);
        holder.title.setText(items.get(i).NAME);
        // TYPE is treated as 1-based: a TYPE of 1 reads element 0 of Constant.surroundData, and a
        // TYPE of 3 reads element 2.
        holder.type.setText(Constant.surroundData.get(items.get(i).TYPE-1));
        holder.address.setText(items.get(i).ADDRESS);
        // The distance is truncated to whole metres before formatting, e.g. 1534.9 becomes 1534
        // and shows as 1.5 km.
        holder.distance.setText(DistanceFormatter.formatDistance((int)items.get(i).DISTACNE));
        return itemView;
    }

    class CommercialItemHolder {
        private CircleImageView image;
        private TextView title;
        private TextView address;
        private TextView type;
        private TextView distance;

    }
}
