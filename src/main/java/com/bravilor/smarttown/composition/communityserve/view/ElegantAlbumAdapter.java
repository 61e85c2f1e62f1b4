/*
 * Feeds a grid of album thumbnails. Each row's UserViewInfo url goes through UrlBuilder.toFullUrl
 * and is loaded by Glide into the row image. A default picture shows while loading and an error
 * picture if the load fails.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Thumbnail grid of one community style album.
 */
public class ElegantAlbumAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty, so getCount is 0 before setItems is called.
     */
    private List<UserViewInfo> items = new ArrayList<>();

    public ElegantAlbumAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself. Null also gives zero rows.
     */
    public void setItems(List<UserViewInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ImageView imageView;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_elegant_album, viewGroup, false);
        }
        // Looked up on every bind, new or recycled, since no holder is kept.
        imageView = (ImageView) view.findViewById(R.id.iv_content);
        // Loading into a reused ImageView replaces the request Glide had for it, so a recycled
        // cell shows this row's picture.
        Glide.with(context)
                .load(UrlBuilder.toFullUrl(items.get(position).getUrl()))
                .placeholder(R.drawable.image_default)
                .error(R.drawable.image_error)
                .into(imageView);
        return view;
    }
}
