/*
 * Shows a list of DicBean entries in a ListView, one row per entry with its name, and reports the
 * position of a tapped row to the OnItemChosenListener passed to the constructor. Rows are reused
 * through a view holder kept in each row's tag.
 */
package com.bravilor.smarttown.customerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.sellermodule.entities.DicBean;


import java.util.List;

public class DicBeanAdapter extends BaseAdapter {
    /**
     * The adapter keeps this reference instead of a copy, so the row count and the names follow
     * the list as it is when the list view asks for them.
     */
    private List<DicBean> items;
    private ListChoiceDialog.OnItemChosenListener listener;
    private Context context;

    public DicBeanAdapter(Context context, List<DicBean> options, ListChoiceDialog.OnItemChosenListener listener) {
        this.context = context;
        this.items = options;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position also serves as the id, so ids follow the list order.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        RepairPersonViewHolder viewHolder;
        // A new row is inflated only when the list view has no recycled one to give. Otherwise the
        // holder in the row's tag already has both child views, so they need not be found again.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_repairperson, null);
            viewHolder = new RepairPersonViewHolder();
            viewHolder.nameView = (TextView) view.findViewById(R.id.tv_repair_person);
            viewHolder.layout = (LinearLayout) view.findViewById(R.id.ll_parent);
            view.setTag(viewHolder);
        } else {
            viewHolder = (RepairPersonViewHolder) view.getTag();
        }
        // Appending "" turns the name into a String, so a null name shows as the text null.
        viewHolder.nameView.setText(items.get(i).getName() + "");
        // The click listener is replaced on every bind, so a recycled row reports its current
        // position and not the position it first showed.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemSelected(i);
            }
        });
        return view;
    }

    class RepairPersonViewHolder {
        private TextView nameView;
        private LinearLayout layout;
    }
}
