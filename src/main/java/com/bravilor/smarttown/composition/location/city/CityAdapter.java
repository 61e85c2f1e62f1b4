/*
 * Supplies the city grids with one text cell per CityTownBean, showing its name. The list is
 * replaced whole through setCities, which also tells the attached grid to redraw. Cells are
 * recycled with a holder stored in each view's tag, so the text view is looked up only once per
 * inflated cell.
 */
package com.bravilor.smarttown.composition.location.city;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.CityTownBean;

import java.lang.ref.WeakReference;
import java.util.List;

public class CityAdapter extends BaseAdapter {
    List<CityTownBean> cities;
    /**
     * Held weakly so the adapter does not keep the activity reachable; getView inflates cells with
     * whatever it still references.
     */
    WeakReference<Activity> activityRef;

    public CityAdapter(Context context) {
        // The cast means the constructor needs an Activity; any other Context type throws
        // ClassCastException here.
        activityRef = new WeakReference<>((Activity) context);
    }

    public void setCities(List<CityTownBean> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }
    public List<CityTownBean> getCities () {
        return this.cities;
    }

    @Override
    public int getCount() {
        // A null list, as before the first setCities call, counts as zero cells, so getView is not
        // asked for any.
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(activityRef.get(), R.layout.adapter_city_layout, null);
            viewHolder = new ViewHolder();
            viewHolder.cityNameView = (TextView) convertView.findViewById(R.id.tv_city);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Indexes the current list directly; the grid only asks for positions below getCount,
        // which is cities.size().
        viewHolder.cityNameView.setText(cities.get(position).getName());
        return convertView;
    }

    class ViewHolder {
        TextView cityNameView;
    }
}
