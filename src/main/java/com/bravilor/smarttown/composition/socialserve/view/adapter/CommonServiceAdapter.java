/*
 * Binds a SocialServiceBean list to ListView rows showing photo, name, distance and address, with
 * no type label. The list comes in through the constructor and can later be replaced by setData,
 * which calls notifyDataSetChanged so the list redraws. getView inflates and looks up a row's
 * views once, then reuses its holder from the view's tag when the row is recycled.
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
import com.bravilor.smarttown.entities.SocialServiceBean;

import java.util.List;

public class CommonServiceAdapter extends BaseAdapter {

    /**
     * No default list is created, so the constructor must receive a non-null list before getCount
     * is first called.
     */
    private List<SocialServiceBean> items;
    private Context context;


    public CommonServiceAdapter(Context context,List<SocialServiceBean> items){
        this.context = context;
        this.items = items;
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
        // The position serves as the id, so ids follow slots rather than beans after setData.
        return i;
    }

    @Override
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        CommonItemHolder holder;
        // Only a fresh row is inflated and searched. A recycled row brings its cached holder in
        // the tag.
        if (itemView == null){
            itemView = LayoutInflater.from(context).inflate(R.layout.item_common_serve_list,null);
            holder = new CommonItemHolder();
            holder.image = (CircleImageView)itemView.findViewById(R.id.civ_image);
            holder.title = (TextView)itemView.findViewById(R.id.tv_title);
            holder.distance =(TextView) itemView.findViewById(R.id.tv_dis);
            holder.address = (TextView)itemView.findViewById(R.id.tv_item_address);
            holder.image.setmRadius(10f);
            itemView.setTag(holder);
        }
        else{
            holder = (CommonItemHolder) itemView.getTag();
        }

        // Always reloads, so a recycled row never keeps the previous bean's photo. The placeholder
        // shows while loading and the error drawable shows on failure.
        Glide.with(context)
                .load(UrlBuilder.toFullUrl(items.get(i).PHOTO))
                .placeholder(R.drawable.image_default)
                .error(R.drawable.image_error)
                .into(holder.image);
        holder.title.setText(items.get(i).NAME);
        // The distance is cut to whole metres first, e.g. 850.7 becomes 850 and shows as 850 m.
        holder.distance.setText(DistanceFormatter.formatDistance((int)items.get(i).DISTACNE));
        holder.address.setText(items.get(i).ADDRESS);

        return itemView;
    }

    class CommonItemHolder {
        private CircleImageView image;
        private TextView title;
        private TextView distance;
        private TextView address;
    }

    /**
     * Keeps the given reference and triggers a redraw of every visible row.
     */
    public void setData(List<SocialServiceBean> items){
        this.items = items;
        notifyDataSetChanged();
    }
}
