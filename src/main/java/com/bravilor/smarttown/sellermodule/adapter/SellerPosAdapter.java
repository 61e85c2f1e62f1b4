/*
 * Backs a RecyclerView of job positions, where each row shows a title, a formatted date, a head
 * count or a state label, a read marker and a checkbox. Tapping the row opens a detail screen with
 * the position's id and state. Tapping its left area reports the index and opens a resume list for
 * that position. The list from setPositions is held by reference, so addPositions and
 * removeSelected change the caller's list. Selection is stored in each position's select flag and
 * kept in step by the checkbox listener, toggleAllSelect and setSelectMode, each of which is
 * followed by a full rebind.
 */
package com.bravilor.smarttown.sellermodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravilor.common.util.DateUtils;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.activity.PositionDetailActivity;
import com.bravilor.smarttown.sellermodule.activity.ResumeActivity;
import com.bravilor.smarttown.sellermodule.callback.IndexCallback;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;

import java.util.ArrayList;
import java.util.List;

public class SellerPosAdapter extends RecyclerView.Adapter<SellerPosAdapter.ViewHolder> {


    List<PositionBean> positions;
    IndexCallback listener;
    /**
     * Checkboxes show only when this is 1.
     */
    int selectMode = 0;
    /**
     * Flipped by toggleAllSelect and written to every position. Starting from false, two calls
     * first select all and then clear all.
     */
    boolean allSelected = false;
    /**
     * Set in inflateViewHolder, which RecyclerView runs before any bind, and needed by the click
     * handlers.
     */
    private Context context;


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder,position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return inflateViewHolder(parent,viewType);
    }


    public void setPositions(List<PositionBean> positions){
        this.positions = positions;
        notifyDataSetChanged();
    }


    /**
     * Appends to the held list and rebinds every row; setPositions must have supplied a list
     * first.
     */
    public void addPositions(List<PositionBean> data){

        positions.addAll(data);
        notifyDataSetChanged();

    }

    public void setOnItemSelectListener(IndexCallback listener){
        this.listener = listener;
    }


    /**
     * Returns an empty list when no list has been set; otherwise it returns the flagged positions
     * in list order.
     */
    public List<PositionBean> getSelectedPositions() {
        List<PositionBean> positionList = new ArrayList<>();
        if (positions!= null){
            for (PositionBean pos : positions){
                if (pos.getIsSelect()){
                    positionList.add(pos);
                }
            }
        }
        return positionList;
    }

    /**
     * Gathers first and removes afterwards, because removing inside the for-each over the same
     * list would break its iterator.
     */
    public void removeSelected() {
        List<PositionBean> toRemove = new ArrayList<>();
        for (PositionBean pos : positions){
            if (pos.getIsSelect()){
                toRemove.add(pos);
            }
        }

        positions.removeAll(toRemove);
        notifyDataSetChanged();
    }

    public void setSelectMode(int mode) {
        selectMode = mode;
        notifyDataSetChanged();
    }

    public void toggleAllSelect() {
        allSelected = !allSelected;
        if (positions != null) {
            for (PositionBean position : positions) {
                position.setIsSelect(allSelected);
            }
        }
        notifyDataSetChanged();
    }


    public ViewHolder inflateViewHolder(ViewGroup parent,int viewType){
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_position_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Both click listeners and the checkbox listener capture this final index; the rebinds after
     * each change keep it current.
     */
    public void bindItem(ViewHolder holder, final int position){

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent detailIntent= new Intent(context,PositionDetailActivity.class);
                detailIntent.putExtra("id",positions.get(position).getID());
                detailIntent.putExtra("state",positions.get(position).getState());
                context.startActivity(detailIntent);
            }
        });
        // The left area has its own handler, which reports the index and opens the resume list
        // keyed by the position's id.
        holder.leftContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            if (listener != null)
                listener.onIndexSelected(position);

                Intent itemIntent=new Intent(context, ResumeActivity.class);
                itemIntent.putExtra("id",positions.get(position).getID());
                context.startActivity(itemIntent);
            }
        });
        // The head count followed by a fixed unit character.
        holder.peopleCount.setText((positions.get(position).getPeoples())+"人");
        holder.titleView.setText(positions.get(position).getJOBNAME());
        holder.dateView.setText(DateUtils.formatDate(positions.get(position).getTime()));
        // State 3 swaps the count for the state label, and every other state shows the count; both
        // branches set both views, so a recycled row drops its previous choice.
        switch (positions.get(position).getState()){

            case 3:
                holder.stateView.setVisibility(View.VISIBLE);
                holder.peopleCount.setVisibility(View.GONE);
                break;
            default:
                holder.stateView.setVisibility(View.GONE);
                holder.peopleCount.setVisibility(View.VISIBLE);
        }

        if (selectMode==1){
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // Attached before setChecked below. That call shows this position's own select flag, so
        // any change it causes writes the same value back.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
               positions.get(position).setIsSelect(isChecked);
            }
        });
            // IS_READ 1 shows the marker, and any other value hides it.
            if (positions.get(position).getIS_READ() == 1){
                holder.readIcon.setVisibility(View.VISIBLE);
            }else {
                holder.readIcon.setVisibility(View.GONE);
            }

        holder.checkBox.setChecked(positions.get(position).getIsSelect());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so binding never runs before setPositions.
        return positions == null ? 0 : positions.size() ;
    }


    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        TextView dateView;
        LinearLayout leftContainer;
        TextView peopleCount;
        TextView stateView;
        CheckBox checkBox;
        ImageView readIcon;

        public ViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.tv_tvName);
            dateView = view.findViewById(R.id.tv_tv_date);
            leftContainer = view.findViewById(R.id.ll_left_zoo);
            peopleCount = view.findViewById(R.id.tv_num);
            stateView = view.findViewById(R.id.tv_state);
            checkBox = view.findViewById(R.id.check_box);
            readIcon = view.findViewById(R.id.iv_oval);
        }
    }
}
