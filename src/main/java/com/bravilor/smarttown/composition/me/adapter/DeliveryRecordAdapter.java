/*
 * Shows job application records as rows with job name, company, salary range and a status label,
 * plus a checkbox for multi-selection. Selection is stored on each DeliveryRecordsBean through
 * setSelectCheck, so it survives row recycling and can be read back through getRecords.
 * setCheckMode shows or hides the checkboxes, and toggleSelect and selectAll change the flags.
 * Each of these redraws through notifyDataSetChanged, as do setRecords and appendRecords.
 */
package com.bravilor.smarttown.composition.me.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.DeliveryRecordsBean;

import java.util.List;

public class DeliveryRecordAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Null until setRecords is called, and getCount treats null like an empty list. appendRecords
     * adds to this list in place, so setRecords must come first, with a list that supports addAll.
     */
    private List<DeliveryRecordsBean> records;
    private boolean checkMode;

    public DeliveryRecordAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (records == null || records.size() == 0) {
            return 0;
        }
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_delivery_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (checkMode) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }
        // The checkbox is set from the bean on every bind, because a recycled row still shows the
        // previous row's check.
        viewHolder.checkBox.setChecked(records.get(position).isSelectCheck());
        DeliveryRecordsBean recordsBean = records.get(position);
        String jobname = recordsBean.getJOBNAME();
        viewHolder.tvPositionName.setText(jobname);
        // Range codes start at 1. For example, code 3 shows salary_rang[2], and a code of 0 or
        // below clears the text.
        int salary_range = recordsBean.getSALARY_RANGE();
        String[] salary_rang = context.getResources().getStringArray(R.array.salary_rang);
        String company_name = recordsBean.getCOMPANY_NAME();
        viewHolder.tvAddress.setText(company_name);
        if (salary_range > 0) {
            viewHolder.tvSalary.setText(salary_rang[salary_range - 1]);
        } else {
            viewHolder.tvSalary.setText("");
        }
        // Statuses other than 1 to 3 show no text and no background.
        setStateText(viewHolder.tvState, records.get(position).getSTATUS());
        return convertView;
    }

    private void setStateText(TextView stateTextView, int status) {
        // 1 已投递 ,2 录用 3 不合适
        stateTextView.setText("");
        // Clearing first means a recycled row drops the previous row's label and background before
        // the new status is applied.
        stateTextView.setBackgroundResource(0);
        if (status == 1) {
            // Only status 1 sets a background drawable. The other statuses clear it and set text
            // and colour.
            stateTextView.setText("已投递");
            stateTextView.setBackgroundResource(R.drawable.shape_txt_delivery_huise_bg);
            stateTextView.setTextColor(Color.parseColor("#FFB7B7B7"));
        }
        if (status == 2) {
            stateTextView.setText("录用");
            stateTextView.setTextColor(Color.parseColor("#94b2fe"));
        }
        if (status == 3) {
            stateTextView.setText("不合适");
            stateTextView.setTextColor(Color.parseColor("#e66060"));
        }
    }

    public void setRecords(List<DeliveryRecordsBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    public void setCheckMode(boolean checkMode) {
        this.checkMode = checkMode;
        notifyDataSetChanged();
    }

    /**
     * Flips the selection flag of one record. A null or empty list returns without redrawing, and
     * a position outside the list throws IndexOutOfBoundsException.
     */
    public void toggleSelect(int position) {
        if (records == null || records.size() == 0) {
            return;
        }
        DeliveryRecordsBean recordsBean = records.get(position);
        if (recordsBean.isSelectCheck()) {
            recordsBean.setSelectCheck(false);
        } else {
            recordsBean.setSelectCheck(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Sets every record's flag to isAllChecked. With no records it returns without redrawing.
     */
    public void selectAll(boolean isAllChecked) {
        if (records == null || records.size() == 0) {
            return;
        }
        if (isAllChecked) {
            for (DeliveryRecordsBean recordsBean : records) {
                recordsBean.setSelectCheck(true);
            }
        } else {
            for (DeliveryRecordsBean recordsBean : records) {
                recordsBean.setSelectCheck(false);
            }
        }
        notifyDataSetChanged();
    }

    public void appendRecords(List<DeliveryRecordsBean> records) {
        // Adds the new page after the current rows by changing the list given to setRecords in
        // place.
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    public static class ViewHolder {
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_salary)
        TextView tvSalary;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.checkbox)
        CheckBox checkBox;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns the live list, so callers see the selection flags set by toggleSelect and selectAll.
     */
    public List<DeliveryRecordsBean> getRecords() {
        return records;
    }
}
