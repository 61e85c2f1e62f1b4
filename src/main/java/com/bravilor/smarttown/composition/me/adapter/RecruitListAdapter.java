/*
 * Shows recruitment posts as rows with title, salary range, head count and date, plus a check area
 * that appears in check mode. Selection lives on each RecruitListBean through setSelect.
 * selectAll, toggleSelect and setCheckMode change the beans and redraw, and getRecruits returns
 * them with their flags. setRecruits replaces the list and appendRecruits adds a page to it.
 */
package com.bravilor.smarttown.composition.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.RecruitListBean;

import java.util.ArrayList;
import java.util.List;

public class RecruitListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts as an empty list so getCount works before setRecruits is called; appendRecruits adds
     * in place to whichever list is held.
     */
    private List<RecruitListBean> recruits = new ArrayList<>();
    private boolean checkMode = false;

    public RecruitListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return recruits.size();
    }

    @Override
    public Object getItem(int position) {
        return recruits.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecruitViewHolder recruitViewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_recruitelist, null);
            recruitViewHolder = new RecruitViewHolder();
            recruitViewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.item_check);
            recruitViewHolder.checkLayout = (RelativeLayout) convertView.findViewById(R.id.item_rl_check);
            recruitViewHolder.titleView = (TextView) convertView.findViewById(R.id.item_tv_title);
            recruitViewHolder.salaryView = (TextView) convertView.findViewById(R.id.item_tv_salary);
            recruitViewHolder.numView = (TextView) convertView.findViewById(R.id.item_tv_num);
            recruitViewHolder.dateView = (TextView) convertView.findViewById(R.id.item_tv_date);
            convertView.setTag(recruitViewHolder);
        } else {
            recruitViewHolder = (RecruitViewHolder) convertView.getTag();
        }
        // The check state is rebound from the bean on every call, since rows are recycled.
        recruitViewHolder.checkBox.setChecked(recruits.get(position).isSelect());
        recruitViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        if (checkMode) {
            recruitViewHolder.checkLayout.setVisibility(View.VISIBLE);
        } else {
            recruitViewHolder.checkLayout.setVisibility(View.GONE);
        }
        String[] salary_rang = context.getResources().getStringArray(R.array.salary_rang);
        String salayRange = recruits.get(position).getSalayRange();
        recruitViewHolder.salaryView.setText("");
        // Salary codes start at 1, so "3" shows salary_rang[2]. Null, empty or the literal string
        // "null" leave the text empty, and so does a code of 0 or less.
        if (salayRange != null && !salayRange.equals("null") && !TextUtils.isEmpty(salayRange)) {
            // The value must be a decimal integer or parseInt throws NumberFormatException. A code
            // above the array length throws ArrayIndexOutOfBoundsException.
            int i = Integer.parseInt(salayRange);
            if (i > 0) {
                recruitViewHolder.salaryView.setText(salary_rang[i - 1]);
            }
        }
        recruitViewHolder.titleView.setText(recruits.get(position).getTitle());
        recruitViewHolder.numView.setText("招工人数：" + recruits.get(position).getRecruitCount() + "人");
        String time = recruits.get(position).getTime();
        // Cleared first so a recycled row does not keep the previous row's date.
        recruitViewHolder.dateView.setText("");
        if (time != null) {
            // Keeps the first ten characters. Strings of nine or fewer characters leave the date
            // view empty.
            if (time.length() > 9) {
                String substring = time.substring(0,10);
                recruitViewHolder.dateView.setText(substring);
            }
        }
        return convertView;
    }

    /**
     * Sets every bean's flag to isChecked and redraws. With no recruits nothing is redrawn.
     */
    public void selectAll(boolean isChecked) {
        if (isChecked) {
            for (RecruitListBean recruitsBean : recruits) {
                recruitsBean.setSelect(isChecked);
                notifyDataSetChanged();
            }
        } else {
            for (RecruitListBean recruitsBean : recruits) {
                recruitsBean.setSelect(isChecked);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Caches the row's views in the convertView tag so that rebinding skips findViewById.
     */
    public class RecruitViewHolder {
        CheckBox checkBox;
        RelativeLayout checkLayout;
        TextView titleView;
        TextView salaryView;
        TextView numView;
        TextView dateView;
    }
    public void setRecruits(List<RecruitListBean> recruits) {

        // The caller's list is kept by reference, so later appendRecruits calls add to that same
        // list.
        this.recruits = recruits;
        notifyDataSetChanged();
    }

    public List<RecruitListBean> getRecruits() {
        return recruits;
    }

    public void appendRecruits(List<RecruitListBean> recruits) {
        this.recruits.addAll(recruits);
        notifyDataSetChanged();
    }

    /**
     * Switching mode in either direction clears every selection, so a new check session starts
     * empty. With no recruits it only stores the mode and does not redraw.
     */
    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
        for (RecruitListBean recruitsBean : recruits) {
            recruitsBean.setSelect(false);
            notifyDataSetChanged();
        }
    }

    /**
     * Flips one bean's flag. A null or empty list skips the flip but still redraws, and a position
     * outside the list throws IndexOutOfBoundsException.
     */
    public void toggleSelect(int position) {
        if (recruits != null && recruits.size() > 0) {
            RecruitListBean recruitsBean = recruits.get(position);
            if (recruitsBean.isSelect()) {
                recruitsBean.setSelect(false);
            } else {
                recruitsBean.setSelect(true);
            }
        }
        notifyDataSetChanged();
    }
}
