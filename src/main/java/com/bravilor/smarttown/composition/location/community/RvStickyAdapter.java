/*
 * Shows IndexModel rows by name in a RecyclerView and answers the grouping questions asked by the
 * sticky divider and the letter index, both based on each row's topc. A group starts wherever topc
 * differs from the row before, so rows with equal topc form one group only when they are adjacent.
 */
package com.bravilor.smarttown.composition.location.community;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.bingoogolapple.baseadapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.baseadapter.BGAViewHolderHelper;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.IndexModel;

import java.util.List;

public class RvStickyAdapter extends BGARecyclerViewAdapter<IndexModel> {

    public RvStickyAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_index_city);
    }

    @Override
    public void fillData(BGAViewHolderHelper helper, int i, IndexModel model) {
        helper.setText(R.id.tv_item_index_city, model.name);
    }

    @Override
    public List<IndexModel> getData() {
        return mData;
    }

    /**
     * Example: topc values A, A, B give true, false, true. TextUtils.equals treats two nulls as
     * equal.
     */
    public boolean isFirstInGroup(int position) {
        if (position == 0) {
            return true;
        } else {
            String prevCityName = getItem(position - 1).topc;
            String currentCityName = getItem(position).topc;
            return !TextUtils.equals(currentCityName,  prevCityName);

        }
    }

    /**
     * Compares the first character of each upper-cased topc with letter and returns the first
     * match, or -1. Example: for letter 'B' and topc values a, b, b the result is 1; each call
     * scans the list once.
     */
    public int getPositionForLetter(int letter) {
        for (int i = 0; i < getItemCount(); i++) {
            String topX = getItem(i).topc.toUpperCase();
            if (topX.charAt(0) == letter) {
                return i;
            }
        }
        return -1;
    }
}
