package com.bravilor.smarttown.sellermodule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.bravilor.smarttown.sellermodule.entities.PositionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * List of released positions, one row per position showing its name; in edit mode each row can
 * be ticked. Starts empty.
 */
public class PositionAdapter extends BaseAdapter {
    private Context context;
    private List<PositionBean> positions = new ArrayList<>();
    private boolean editMode;

    public PositionAdapter(Context context) {
        this.context = context;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return positions.size();
    }

    @Override
    public Object getItem(int position) {
        return positions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckBox row = new CheckBox(context);
        row.setText(positions.get(position).getJOBNAME());
        // Outside edit mode the row is plain text: the box is neither shown nor tickable.
        if (!editMode) {
            row.setButtonDrawable(null);
            row.setEnabled(false);
        }
        return row;
    }
}
