/*
 * Shows job position rows. getView binds each PositionBean into a recycled row whose TextViews are
 * cached in a ViewHolder, turning three coded fields into dictionary names. setItems replaces the
 * list and addItems appends to it. getResumeId and getLinkPhone read a row's ID and contact phone
 * by position.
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
import com.bravilor.smarttown.sellermodule.entities.PositionBean;
import com.bravilor.smarttown.sellermodule.util.DictionaryManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Personal hiring rows for PositionBean items. Salary, work years and education names come from
 * DictionaryManager lists, as in CompanyRecruitAdapter.
 */
public class PersonRecruitAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts empty, so addItems can append before any setItems.
     */
    private List<PositionBean> positions = new ArrayList<>();

    public PersonRecruitAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the passed list itself. Later addItems calls write into that same object, so the
     * caller's list grows too.
     */
    public void setItems(List<PositionBean> positions) {
        this.positions = positions;
        notifyDataSetChanged();
    }

    public void addItems(List<PositionBean> positions) {
        this.positions.addAll(positions);
        notifyDataSetChanged();
    }

    /**
     * Both lookups use the same index as getView, so i must be a position in the current list.
     */
    public String getResumeId(int i) {
        return positions.get(i).getID();
    }

    public String getLinkPhone(int i) {
        return positions.get(i).getLINKPHONE();
    }

    @Override
    public int getCount() {
        return positions == null ? 0 : positions.size();
    }

    @Override
    public Object getItem(int i) {
        return positions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflated only when there is no row to recycle. The holder caches the seven
            // TextViews, so later binds skip findViewById.
            view = LayoutInflater.from(context).inflate(R.layout.item_canpany_recruit_list, viewGroup, false);
            holder = new ViewHolder();
            holder.titleView = (TextView) view.findViewById(R.id.tv_title);
            holder.salaryView = (TextView) view.findViewById(R.id.tv_salary);
            holder.locationView = (TextView) view.findViewById(R.id.tv_location);
            holder.workYearView = (TextView) view.findViewById(R.id.tv_work_year);
            holder.schoolingView = (TextView) view.findViewById(R.id.tv_schooling);
            holder.timeView = (TextView) view.findViewById(R.id.tv_time);
            holder.companyLocationView = (TextView) view.findViewById(R.id.tv_company_location);
            // The tag cloud is hidden once, at inflation. A recycled row keeps that state, so
            // rebinding does not hide it again.
            view.findViewById(R.id.tag_cloud_view).setVisibility(View.GONE);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Each dictionary lookup maps a stored code to an item and shows the item's name, not the
        // code itself.
        PositionBean position = positions.get(i);
        holder.titleView.setText(position.getJOBNAME());
        //薪资 - 字典6
        holder.salaryView.setText(DictionaryManager.getInstance().getDicItem(6, position.getSalary()).getName());
        holder.locationView.setText(position.getWORK_ADDRESS());
        //工作年限 - 字典9
        holder.workYearView.setText(DictionaryManager.getInstance().getDicItem(9, position.getWORK_LIFE()).getName());
        //学历 - 字典11
        holder.schoolingView.setText(DictionaryManager.getInstance().getDicItem(11, position.getEDUINFO()).getName());
        // The time goes through DateUtils.formatTime, while the résumé rows use formatDate.
        holder.timeView.setText(DateUtils.formatTime(position.getTime()));
        holder.companyLocationView.setText(position.getCOMPANY_NAME());
        return view;
    }

    /**
     * Set as the row's tag at inflation and read back when the row is reused.
     */
    class ViewHolder {
        TextView titleView;
        TextView salaryView;
        TextView locationView;
        TextView workYearView;
        TextView schoolingView;
        TextView timeView;
        TextView companyLocationView;
    }
}
