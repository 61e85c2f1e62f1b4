/*
 * Shows picture thumbnails, each with a delete button that reports its position to an
 * OnDeleteListener. Images load through Glide from each entry's file address, with placeholder and
 * error images. The list starts empty, and setPics replaces it by reference and rebinds.
 */
package com.bravilor.smarttown.sellermodule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.entities.UploadingPicParamBean;

import java.util.ArrayList;
import java.util.List;

/**
 *商品图片显示的适配器
 */
public class UploadingPicAdapter extends BaseAdapter {
    private List<UploadingPicParamBean> pics;
    private Context context;
    private OnDeleteListener deleteListener;

    public UploadingPicAdapter(Context context) {
        this.context = context;
        pics = new ArrayList<>();
    }

    public void setPics(List<UploadingPicParamBean> uploadingPicParamBeen) {
        this.pics = uploadingPicParamBeen;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Needs a non-null list; the empty list made in the constructor covers the time before
        // setPics is called.
        return pics.isEmpty() ? 0 : pics.size();
    }

    @Override
    public Object getItem(int i) {
        return pics.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        PicViewHolder holder;
        if(convertView == null){
            // The holder's two image views are found once per inflated view and then reused
            // through the tag.
            convertView = View.inflate(context, R.layout.item_grid_commodity_pic,null);
            holder = new PicViewHolder();
            holder.deleteView = convertView.findViewById(R.id.iv_delete_commodityPic);
            holder.picView = convertView.findViewById(R.id.iv_pic_commodityPic);

            convertView.setTag(holder);
        }else {
            holder = (PicViewHolder) convertView.getTag();
        }
        Glide.with(context).load(pics.get(position).FILE_ADDRESS)
                .placeholder(R.drawable.image_default).error(R.drawable.image_error)
                .into(holder.picView);
        // The handler is replaced on every getView, so a recycled view reports its current
        // position. setOnDeleteListener must be called before a delete is tapped.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteListener.onDelete(view,position);

            }
        });
        return convertView;
    }

    class PicViewHolder{
        private ImageView deleteView;
        private ImageView picView;
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;

    }

    /**
     * Receives the tapped delete view and the row's position.
     */
    public interface OnDeleteListener {
        void onDelete(View view, int position);
    }
}
