/*
 * Backs a list with one row per BuilderInfoBean, showing only its NUM text. setBuildings swaps in
 * a new list and redraws.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.BuilderInfoBean;

import java.util.List;

/**
 * List of buildings, units or rooms, each shown by its NUM.
 */
public class BuildingAdapter extends BaseAdapter {

    private Context context;
    private List<BuilderInfoBean> buildings;

    public BuildingAdapter(Context context, List<BuilderInfoBean> buildings) {
        this.context = context;
        this.buildings = buildings;
    }

    /**
     * Keeps the caller's list itself, not a copy. Null makes getCount report zero rows.
     */
    public void setBuildings(List<BuilderInfoBean> buildings) {
        this.buildings = buildings;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return buildings == null ? 0 : buildings.size();
    }

    @Override
    public Object getItem(int i) {
        return buildings.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // A recycled row is reused as is. Only its text is rewritten, so it shows the current NUM.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_building_num, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.tv_title)).setText(buildings.get(position).NUM);
        return view;
    }
}
