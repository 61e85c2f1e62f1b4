/*
 * Fills a list of sign-up rows, each showing a nickname, a phone number and an avatar, and
 * recycles row views through a holder stored as the view's tag. The holder's views are bound by
 * ButterKnife when the holder is built. Rows with no nickname fall back to a label built from the
 * phone number, and rows with no photo URL get a default avatar.
 */
package com.bravilor.smarttown.sellermodule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.entities.SignUpPersonBean;

import java.util.List;

public class SignUpAdapter extends BaseAdapter {

    private List<SignUpPersonBean> persons;
    private final Context context;

    public SignUpAdapter(Context context) {
        this.context = context;
    }


    @Override
    public int getCount() {
        // Null and empty both give zero rows, so getItem and getView run only after setPersons has
        // supplied data.
        return persons == null || persons.size() == 0 ? 0 : persons.size();
    }

    @Override
    public Object getItem(int i) {
        return persons.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;
        if (convertView == null){
            // Inflated with no parent; the holder is built once here and reused through the tag on
            // later calls.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_signup_list,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        SignUpPersonBean personBean = persons.get(i);
        holder.tvName.setText(personBean.getNICK_NAME());
        holder.tvPhoneNum.setText(personBean.getPHONE());

        String phone = personBean.getPHONE();
        String name = personBean.getNICK_NAME();
        // Applies only when the nickname is empty and the phone has more than four characters. For
        // example, phone 12345678 gives a fixed prefix followed by 5678, while a four-character
        // phone leaves the name empty.
        if ((name==null|| TextUtils.isEmpty(name)) && (phone != null && !TextUtils.isEmpty(phone)) && phone.length()>4){
            String lastFrom = phone.substring(phone.length() - 4, phone.length());
            holder.tvName.setText("用户"+lastFrom);
        }
        String url = personBean.getPHOTO();
        // With no photo URL, a load started for an earlier row is cleared and the default avatar
        // shown, so a recycled row does not keep another person's photo.
        if (url != null && !TextUtils.isEmpty(url)){
            Glide.with(context).load(url).into(holder.ivHeaderIcon);
        } else {
            Glide.clear(holder.ivHeaderIcon);
            holder.ivHeaderIcon.setImageResource(R.drawable.seller_train_header_icon);
        }
        return convertView;
    }

    public void setPersons(List<SignUpPersonBean> persons) {
        this.persons = persons;
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R2.id.iv_header_icon)
        ImageView ivHeaderIcon;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_phone_num)
        TextView tvPhoneNum;

        ViewHolder(View view){
            ButterKnife.bind(this,view);
        }

    }
}
