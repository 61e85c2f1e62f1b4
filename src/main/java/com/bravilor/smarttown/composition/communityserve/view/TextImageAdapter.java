/*
 * Backs icon grids from two parallel lists: position i shows titles.get(i) with the image resource
 * icons.get(i). The row count follows the title list only.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravilor.smarttown.R;

import java.util.List;

/**
 * Grid of icon tiles: titles and icon resources are matched by index.
 */
public class TextImageAdapter extends BaseAdapter {

    private Context context;
    private List<String> titles;
    /**
     * Must hold at least as many entries as titles, since getView reads an icon for every title
     * position. For example, 8 titles and 7 icons fail at position 7.
     */
    private List<Integer> icons;

    public TextImageAdapter(Context context, List<String> titles, List<Integer> icons) {
        this.context = context;
        this.titles = titles;
        this.icons = icons;
    }

    @Override
    public int getCount() {
        // A null title list gives an empty grid.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public Object getItem(int i) {
        // The item is the title string, the same value ApplicationManagerActivity reads by
        // position to route a tap.
        return titles.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_text_image, viewGroup, false);
            holder = new ViewHolder();
            holder.iconView = (ImageView) view.findViewById(R.id.iv_icon);
            holder.titleView = (TextView) view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.titleView.setText(titles.get(position));
        // The icon entry is an image resource id, set straight on the recycled ImageView.
        holder.iconView.setImageResource(icons.get(position));
        return view;
    }

    class ViewHolder {
        ImageView iconView;
        TextView titleView;
    }
}
