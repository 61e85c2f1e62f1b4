/*
 * List adapter that shows search-history strings one per row. It holds the activity only weakly
 * and uses it as the context for inflating rows. Rows are recycled through a ViewHolder stored as
 * the view tag, so findViewById runs once per row view. setItems swaps the backing list without
 * notifying, so callers must call notifyDataSetChanged themselves, as SearchActivity does.
 */
package com.bravilor.smarttown.composition.search;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravilor.smarttown.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class SearchAdapter extends BaseAdapter {
    private WeakReference<Activity> activityRef;
    private List<String> items;

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException.
     */
    public SearchAdapter(Context activity, List<String> items) {
        activityRef = new WeakReference<Activity>((Activity) activity);
        this.items = items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    /**
     * The list must not be null; SearchActivity replaces a null history with an empty list before
     * handing it over.
     */
    @Override
    public int getCount() {
        return items.size();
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
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(activityRef.get(), R.layout.news_search_adapter_layout, null);
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_tab);
            holder.content = (TextView) convertView.findViewById(R.id.tv_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.content.setText(items.get(position));
        return convertView;
    }

    class ViewHolder {
        ImageView icon;
        TextView content;
    }
}
