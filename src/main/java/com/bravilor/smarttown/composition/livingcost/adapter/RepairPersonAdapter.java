/*
 * Backs an AdapterView with a list of names, drawn in reverse order so that the last list entry
 * appears at the top. getView reuses a row view passed back to it: the child views are found only
 * once, on creation, and kept in a ViewHolder stored as the view's tag. Clicks on a row's layout
 * are forwarded to the listener given to the constructor.
 */
package com.bravilor.smarttown.composition.livingcost.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.listener.ItemClickListener;

import java.util.List;

/**
 * 报修人BaseAdapter
 *
 */
public class RepairPersonAdapter extends BaseAdapter {

    private Context context;

    // ItemClickCallback
    private ItemClickListener itemClickListener;

    // 报修人列表
    private List<String> repairPersons;

    public RepairPersonAdapter(Context context, List<String> repairPersons, ItemClickListener itemClickListener) {

        this.context = context;
        this.repairPersons = repairPersons;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {

        return repairPersons.size();
    }

    @Override
    public Object getItem(int position) {
        return repairPersons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {

            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_repairperson, null);
            holder = new ViewHolder();
            holder.nameView = convertView.findViewById(R.id.tv_repair_person);
            holder.parentLayout = convertView.findViewById(R.id.ll_parent);
            convertView.setTag(holder);
        } else {

            // A reused row already carries the holder that was put in its tag when it was created.
            holder = (ViewHolder) convertView.getTag();
        }

        // Reverses the order: with 3 names, position 0 shows index 2 and position 2 shows index 0.
        holder.nameView.setText(repairPersons.get(repairPersons.size() - 1 - position));
        // A new listener replaces any earlier one, so a reused row reports its current position.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                itemClickListener.onItemClick(view, position);
            }
        });

        return convertView;
    }

    class ViewHolder {
        private TextView nameView;
        private LinearLayout parentLayout;
    }
}
