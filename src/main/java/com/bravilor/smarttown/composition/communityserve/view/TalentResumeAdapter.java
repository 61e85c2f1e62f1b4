/*
 * Lists résumés. getView binds each PersonResumBean straight into a recycled row whose views are
 * cached in a ViewHolder, and only the creation time is formatted. setItems replaces the list and
 * addItems appends to it. getResumeId and getLinkPhone give a row's résumé id and contact phone by
 * position.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravilor.common.util.DateUtils;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.sellermodule.entities.PersonResumBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Talent rows: one résumé each, with name, wanted job, expected salary, work area and date.
 */
public class TalentResumeAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty, so getCount is 0 and addItems has a list to fill before any setItems.
     */
    private List<PersonResumBean> resumes = new ArrayList<>();

    public TalentResumeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the caller's list itself, not a copy. Null gives zero rows.
     */
    public void setItems(List<PersonResumBean> resumes) {
        this.resumes = resumes;
        notifyDataSetChanged();
    }

    /**
     * Appends into whichever list setItems last stored, so the caller's list object grows as well.
     */
    public void addItems(List<PersonResumBean> resumes) {
        this.resumes.addAll(resumes);
        notifyDataSetChanged();
    }

    public String getResumeId(int i) {
        return resumes.get(i).getRESUME_ID();
    }

    public String getLinkPhone(int i) {
        return resumes.get(i).getLINKPHONE();
    }

    @Override
    public int getCount() {
        return resumes == null ? 0 : resumes.size();
    }

    @Override
    public Object getItem(int i) {
        return resumes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Views are looked up only when a row is inflated; a recycled row's holder comes from its
        // tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_talent_resume, viewGroup, false);
            holder = new ViewHolder();
            holder.nameView = (TextView) view.findViewById(R.id.tv_name);
            holder.jobView = (TextView) view.findViewById(R.id.tv_title);
            holder.salaryView = (TextView) view.findViewById(R.id.tv_salary);
            holder.locationView = (TextView) view.findViewById(R.id.tv_location);
            holder.timeView = (TextView) view.findViewById(R.id.tv_time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        PersonResumBean resume = resumes.get(i);
        holder.nameView.setText(resume.getNAME());
        holder.jobView.setText(resume.getJOBNAME());
        // The expected salary is shown as its own text, with no dictionary lookup as in
        // PersonRecruitAdapter.
        holder.salaryView.setText(resume.getEXPECTEDSALARY());
        holder.locationView.setText(resume.getWORKAREA());
        // The creation time goes through DateUtils.formatDate, a date rather than the formatTime
        // used for positions.
        holder.timeView.setText(DateUtils.formatDate(resume.getCREATE_TIME()));
        return view;
    }

    class ViewHolder {
        TextView nameView;
        TextView jobView;
        TextView salaryView;
        TextView locationView;
        TextView timeView;
    }
}
