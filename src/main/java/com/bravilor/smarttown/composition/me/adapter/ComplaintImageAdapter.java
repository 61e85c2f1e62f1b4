/*
 * Supplies a grid or list widget with one image cell per URL string. setImageUrls swaps in a new
 * list and redraws. getView reuses a recycled cell through its tagged holder and has Glide load
 * the URL, expanded by UrlBuilder.toFullUrl, into that cell, scaled with fitCenter.
 */
package com.bravilor.smarttown.composition.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.smarttown.R;

import java.util.ArrayList;
import java.util.List;

public class ComplaintImageAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty so getCount returns 0 before setImageUrls is called; setImageUrls keeps the
     * caller's list by reference.
     */
    private List<String> imageUrls = new ArrayList<>();

    public ComplaintImageAdapter(Context context) {
        this.context = context;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageUrls.size() == 0 ? 0 : imageUrls.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the URL stored at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder imageViewHolder = null;
        // A cell is inflated only when no recycled view is offered; the holder stored with setTag
        // spares findViewById on later binds.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.grid_item_complaintdetails, null);
            imageViewHolder = new ImageViewHolder();
            imageViewHolder.imageView = (ImageView) convertView.findViewById(R.id.iv_complaint);
            convertView.setTag(imageViewHolder);
        } else {
            imageViewHolder = (ImageViewHolder) convertView.getTag();
        }
        if (imageUrls.size() > 0) {
            Glide.with(context)
                    .load(UrlBuilder.toFullUrl(imageUrls.get(position)))
                    .fitCenter()
                    .into(imageViewHolder.imageView);
        }
        return convertView;
    }

    class ImageViewHolder {
        private ImageView imageView;
    }
}
