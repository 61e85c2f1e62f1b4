/*
 * Supplies the cells of one emoji page's grid. Positions below the size of the name list show the
 * picture that the set of the given type maps each name to, and the one extra position at the end
 * shows the delete picture. Cells are square ImageViews of the given width; one is built only when
 * the grid has no old view to hand back.
 */
package com.bravilor.smarttown.expression;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bravilor.smarttown.R;

import java.util.List;

/**
 * Grid adapter of one emoji page: the page's emojis followed by a delete key in the last cell.
 */
public class EmotionGridAdapter extends BaseAdapter {
    private Context context;
    private List<String> emotionNames;
    private int itemWidth;
    private int emotionMapType;

    public EmotionGridAdapter(Context context, List<String> emotionNames, int itemWidth, int emotionMapType) {
        this.context = context;
        this.emotionNames = emotionNames;
        this.itemWidth = itemWidth;
        this.emotionMapType = emotionMapType;
    }

    /**
     * One cell per emoji plus the delete key.
     */
    @Override
    public int getCount() {
        // For example, 20 names give 21 cells: positions 0 to 19 are emojis and 20 is delete. An
        // empty list still gives one cell, the delete key.
        return emotionNames.size() + 1;
    }

    /**
     * @return the emoji name, or null for the delete key
     */
    @Override
    public String getItem(int position) {
        return position < emotionNames.size() ? emotionNames.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because every view this grid recycles was built below as an ImageView.
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            // The padding is an eighth of the width on each side. For example, width 96 gives
            // padding 12, leaving a 72-pixel picture.
            int padding = itemWidth / 8;
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
        }
        if (position == getCount() - 1) {
            imageView.setImageResource(R.drawable.emotion_delete);
        } else {
            // Every name must be a key of the set of this type. Otherwise get returns null, and
            // unboxing it for setImageResource throws a NullPointerException.
            imageView.setImageResource(EmotionData.getEmotionMap(emotionMapType).get(emotionNames.get(position)));
        }
        return imageView;
    }
}
