/*
 * Feeds a ListView with job positions. setPositions replaces the list and addPositions appends to
 * it, and each triggers a redraw. getView then fills one row per PositionBean, turning salary,
 * work-year, schooling and welfare codes into display names through DictionaryManager
 * dictionaries. getPositionId lets the caller map a tapped row back to its ID.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravilor.common.util.DateUtils;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;
import com.bravilor.smarttown.sellermodule.util.DictionaryManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

class CompanyRecruitAdapter extends BaseAdapter {

    /**
     * Null until setPositions is called; getCount treats null as zero rows.
     */
    List<PositionBean> positions;

    public void setPositions(List<PositionBean> positions) {
        this.positions = positions;
        notifyDataSetChanged();
    }

    /**
     * Requires an earlier setPositions call with a list that supports addAll, since positions
     * starts out null.
     */
    public void addPositions(List<PositionBean> positions) {
        this.positions.addAll(positions);
        notifyDataSetChanged();
    }

    /**
     * Row data is read through this method, as getItem returns null; i must be a valid index into
     * positions.
     */
    public String getPositionId(int i){
        return positions.get(i).getID();
    }

    private WeakReference<Activity> activityRef;
    /**
     * The context must be an Activity, or the cast throws ClassCastException. It is held weakly,
     * so the adapter does not keep the Activity alive.
     */
    public CompanyRecruitAdapter(Context context) {
        this.activityRef = new WeakReference<>((Activity) context);

    }

    @Override
    public int getCount() {
        return positions == null ? 0 : positions.size() ;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        RecruitViewHolder holder;
        if (null == view) {
            holder = new RecruitViewHolder();
            view = LayoutInflater.from(activityRef.get()).inflate(R.layout.item_canpany_recruit_list, null);
            view.setTag(holder);
        } else {
            holder = (RecruitViewHolder) view.getTag();
        }
        // The holder's views are looked up again on every call, whether the row is new or reused,
        // so the holder only serves as the view's tag.
        holder.titleView = (TextView)view.findViewById(R.id.tv_title);
        holder.certificationView = (TextView)view.findViewById(R.id.tv_certification);
        holder.salaryView = (TextView)view.findViewById(R.id.tv_salary);
        holder.locationView = (TextView)view.findViewById(R.id.tv_location);
        holder.workYearView = (TextView)view.findViewById(R.id.tv_work_year);
        holder.schoolingView = (TextView)view.findViewById(R.id.tv_schooling);
        holder.timeView = (TextView)view.findViewById(R.id.tv_time);
        holder.companyLocationView = (TextView)view.findViewById(R.id.tv_company_location);
        holder.tagCloudView = (TagCloudView)view.findViewById(R.id.tag_cloud_view);

        // Each dictionary lookup below must find an item for the position's code, since getName is
        // called on the result directly.
        holder.titleView.setText(positions.get(i).getJOBNAME());
        //薪资 - 字典6
        holder.salaryView.setText(DictionaryManager.getInstance().getDicItem(6,positions.get(i).getSalary()).getName());
        //工作地点
        holder.locationView.setText(positions.get(i).getWORK_ADDRESS());
        //工作年限 - 字典9
        holder.workYearView.setText(DictionaryManager.getInstance().getDicItem(9,positions.get(i).getWORK_LIFE()).getName());
        //学历 - 字典11
        holder.schoolingView.setText(DictionaryManager.getInstance().getDicItem(11,positions.get(i).getEDUINFO()).getName());
        //更新时间
        holder.timeView.setText(DateUtils.formatTime(positions.get(i).getTime()));
        //公司名称
        holder.companyLocationView.setText(positions.get(i).getCOMPANY_NAME());

        // Welfare is a comma-separated list of 1-based indexes into dictionary 8: for "2,5" the
        // tags are the names at list positions 1 and 4. Every id must parse as an integer between
        // 1 and the list size, or parseInt or get throws.
        List<DicBean> dicList = DictionaryManager.getInstance().getDicList(8);
        String commpanyWelfare = positions.get(i).getCOMMPANY_WELFARE();
        if(commpanyWelfare != null && !commpanyWelfare.isEmpty()) {
            String[] commpanyWelfareIds = commpanyWelfare.split(",");
            List<String> dict = new ArrayList<String>();
            for (String id : commpanyWelfareIds) {
                dict.add(dicList.get(Integer.parseInt(id)-1).getName());
            }
            // setTags receives a fresh list on each bind, so tags from a previously bound position
            // are replaced.
            holder.tagCloudView.setTags(dict);
            holder.tagCloudView.setVisibility(View.VISIBLE);
        } else {
            // A null or empty welfare value hides the tag cloud, so a reused row shows no old tags.
            holder.tagCloudView.setVisibility(View.GONE);
        }

        return view;
    }

    class RecruitViewHolder{

        TextView titleView;
        TextView certificationView;
        TextView salaryView;
        TextView locationView;
        TextView workYearView;
        TextView schoolingView;
        TextView timeView;
        TextView companyLocationView;
        TagCloudView tagCloudView;

    }
}
