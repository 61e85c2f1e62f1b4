/*
 * Lists convenience phone entries in a RecyclerView, showing each entry's business name and
 * address and passing its phone number to an OnCallPhoneListener when the row's call icon is
 * tapped. setPhones replaces the list and appendPhones adds a later page to its end, and both
 * redraw the whole list. The listener has to be set before any call icon is tapped, because the
 * click handler calls it without checking.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.sellermodule.entities.ConvenientPhoneBean;

import java.util.ArrayList;
import java.util.List;

public class ConvenienceAdapter extends RecyclerView.Adapter {
    private List<ConvenientPhoneBean.DataPageBean> phones;

    /**
     * Taken from the parent in inflateViewHolder.
     */
    private Context context;
    private OnCallPhoneListener listener;

    interface OnCallPhoneListener{
        void onCallPhone(String phone);
    }

    public void setOnCallPhoneListener(OnCallPhoneListener listener){
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ViewHolder) viewHolder,i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_covenience_layout, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, final int position) {
        // The position is fixed at bind time; pages are only appended at the end, so it stays
        // right for rows already shown.
        holder.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the list is null or empty the listener still gets a call, with an empty
                // string as the number.
                if (phones != null && phones.size() > 0) {
                    String phone = phones.get(position).getPhone();
                    listener.onCallPhone(phone);
                }else {
                    listener.onCallPhone("");
                }
            }
        });

        // Returns only after the click listener is set, so with no data the row keeps its layout
        // text.
        if(phones == null || phones.size() <= 0){
            return;
        }
        ConvenientPhoneBean.DataPageBean pageBean = phones.get(position);
        // The address goes into addressView and the business name into nameView.
        String nickName = pageBean.getAddress();
        String bizName = pageBean.getBussinessName();
        holder.nameView.setText(bizName);
        holder.addressView.setText(nickName);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView addressView;
        ImageView callButton;
        public ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_community_name);
            addressView = view.findViewById(R.id.tv_location);
            callButton = view.findViewById(R.id.img_call_phone);
        }
    }


    @Override
    public int getItemCount() {
        // 0 while phones is null or empty.
        return (phones == null || phones.size() <= 0)? 0: phones.size();
    }

    public void setPhones(List<ConvenientPhoneBean.DataPageBean> phones) {
        this.phones = phones;
        notifyDataSetChanged();
    }

    public void appendPhones(List<ConvenientPhoneBean.DataPageBean> list) {
        // phones is null until setPhones runs; a new list is started in that case.
        if (phones == null) {
            phones = new ArrayList<>();
        }
        // addAll adds into whatever list setPhones stored, so the first page's list object grows
        // in place; list itself must not be null.
        phones.addAll(list);
        notifyDataSetChanged();
    }
}
