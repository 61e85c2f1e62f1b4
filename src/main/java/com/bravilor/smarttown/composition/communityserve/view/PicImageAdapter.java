/*
 * Backs a grid of picked images in which an entry with no url is the add-image slot. Callers fill
 * a slot with setImageUrl and report upload progress through updateProgress, which appends a new
 * empty slot when the last one completes and the list holds fewer than six entries. The delete
 * button removes an image, tells the OnImageRemovedListener and restores a trailing empty slot.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.customerview.ProcessImageView;
import com.bravilor.smarttown.entities.ImageBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PicImageAdapter extends BaseAdapter {


    WeakReference<Activity> activityRef;


    /**
     * Public and shared with callers; normalizeList guarantees it has at least one entry at
     * construction.
     */
    public List<ImageBean> images;

    /**
     * i must be a valid index; the url is written into that ImageBean in place.
     */
    public void setImageUrl(String url, int i) {
        images.get(i).url = url;
        notifyDataSetChanged();
    }

    public PicImageAdapter(Context context, List<ImageBean> images) {
        activityRef = new WeakReference<>((Activity) context);
        this.images = normalizeList(images);
    }

    @NonNull
    private List<ImageBean> normalizeList(List<ImageBean> images) {
        if (images == null) {
            images = new ArrayList<>();
            images.add(new ImageBean());
        } else if (images.size() == 0) {
            images.add(new ImageBean());
        }
        return images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        PicViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(activityRef.get(),R.layout.pic_image_layout, null);
            holder = new PicViewHolder();
            holder.imageView = (ProcessImageView) convertView.findViewById(R.id.imageView);
            holder.deleteView = (RelativeLayout) convertView.findViewById(R.id.rl_delete);
            // Hidden on creation; each bind then shows or hides it based on the entry's url.
            holder.deleteView.setVisibility(View.GONE);
            convertView.setTag(holder);
        } else {
            holder = (PicViewHolder) convertView.getTag();
        }

        if( !TextUtils.isEmpty(images.get(position).url)){

            Glide.with(activityRef.get()).load(images.get(position).url).fitCenter()
                    .placeholder(R.mipmap.img_add_pic).into(holder.imageView);
            holder.deleteView.setVisibility(View.VISIBLE);

        } else {
            Glide.with(activityRef.get()).load(R.mipmap.img_add_pic).centerCrop()
                    .placeholder(R.mipmap.img_add_pic).into(holder.imageView);
            holder.deleteView.setVisibility(View.GONE);
        }

        holder.imageView.setProgress(images.get(position).progress);
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only entries with a url can be removed. deleteListener must be set by then, as
                // it is called without a null check.
                if( !TextUtils.isEmpty(images.get(position).url)) {
                    images.remove(position);
                    deleteListener.onImageRemoved(position);
                    // Re-adds an empty slot when none remains at the end. For example,
                    // [a,b,c,empty] minus b becomes [a,c,empty] with nothing added, while six full
                    // images minus one become five plus a new empty slot.
                    if (images.isEmpty() || !StringUtils.isEmpty( images.get(images.size() - 1).url)) {
                        images.add(new ImageBean());
                    }
                    notifyDataSetChanged();
                }
            }
        });

        return convertView;
    }

    public void updateProgress(int position, int progress) {

        // At 100, a new empty slot follows the last entry only while the list holds fewer than six
        // entries, so this path never grows it past six. For example, finishing index 3 of four
        // entries gives five.
        if (progress == 100) {
            images.get(position).progress = 100;
            // 最后一个且数量小于6
            if (position == images.size() - 1 && images.size() < 6) {
                images.add(new ImageBean());
            }
        } else {
            images.get(position).progress = progress;
        }
        notifyDataSetChanged();
    }


    class PicViewHolder {
        RelativeLayout deleteView;
        ProcessImageView imageView;

    }

    public void setDeleteListener(OnImageRemovedListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    private OnImageRemovedListener deleteListener;

    public interface OnImageRemovedListener {
        void onImageRemoved(int position);
    }
}
