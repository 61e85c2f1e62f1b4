/*
 * Adapter for a list view showing one row per region: the row is the platform's single-text
 * layout, and its text is the region's name. The list can be swapped at any time through
 * updateData.
 */
package com.bravilor.smarttown.composition.resume.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravilor.smarttown.entities.AddressBean;

import java.util.List;

/**
 * 地区列表，每行显示一个地区的名称
 */
public class RegionAdapter extends BaseAdapter {

    private Context context;
    private List<AddressBean> regions;

    /**
     * regions must not be null, because getCount calls size() on it.
     */
    public RegionAdapter(Context context, List<AddressBean> regions) {
        this.context = context;
        this.regions = regions;
    }

    /**
     * Shows the given list in place of the current one.
     */
    public void updateData(List<AddressBean> regions) {
        // The reference is stored as given. Later changes to that list show up after the next
        // notifyDataSetChanged call.
        this.regions = regions;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return regions.size();
    }

    @Override
    public Object getItem(int position) {
        return regions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow a region when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows handed back for reuse are filled again; a row is inflated only when there is none
        // to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        // text1 is the TextView inside simple_list_item_1.
        TextView nameView = (TextView) convertView.findViewById(android.R.id.text1);
        nameView.setText(regions.get(position).getName());
        return convertView;
    }
}
