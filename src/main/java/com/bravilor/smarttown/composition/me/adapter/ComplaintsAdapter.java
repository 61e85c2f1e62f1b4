/*
 * Lists complaint entries, each row showing a category name and a formatted time, plus delete and
 * evaluate buttons. Taps on those buttons go to a ChildClickListener together with the row
 * position. The category names come from a string array read once in the constructor, and
 * complaint type codes index it from 1. mode decides whether the buttons and the unread marker are
 * shown. getLastId returns the id of the final row, or an empty string when there are no rows.
 */
package com.bravilor.smarttown.composition.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bravilor.common.util.DateUtils;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.ComplaintsListBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ComplaintsAdapter extends BaseAdapter {

    private ChildClickListener childClickListener;
    private List<ComplaintsListBean.DataBean> complaints;
    /**
     * Held weakly so the adapter does not keep the Activity reachable; get() supplies the context
     * for inflating rows.
     */
    private WeakReference<Activity> activityRef;
    int mode;
    private String[] classifyNames;

    public ComplaintsAdapter(Context context, int mode) {
        // The context passed in must be an Activity, or this cast throws ClassCastException.
        activityRef = new WeakReference<Activity>((Activity) context);
        this.mode = mode;
        complaints = new ArrayList<>();
        // Read once here, so each getView call indexes this array without another resource lookup.
        classifyNames = context.getResources().getStringArray(R.array.complaintsClassify);
    }

    public void setComplaints(List<ComplaintsListBean.DataBean> complaints) {
        this.complaints = complaints;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return complaints.isEmpty() ? 0 : complaints.size();
    }

    @Override
    public Object getItem(int position) {
        return complaints.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ComplaintViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ComplaintViewHolder();
            convertView = View.inflate(activityRef.get(), R.layout.adapter_complaints_layout, null);
            viewHolder.contentView = (TextView) convertView.findViewById(R.id.tv_content);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            viewHolder.deleteView = (TextView) convertView.findViewById(R.id.tv_delete);
            viewHolder.evaluationView = (TextView) convertView.findViewById(R.id.tv_evaluation);
            viewHolder.redView = (TextView) convertView.findViewById(R.id.tv_red);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ComplaintViewHolder) convertView.getTag();
        }
        ComplaintsListBean.DataBean bean;
        if (complaints.size() > 0) {
            bean = complaints.get(position);
            if (bean != null) {
                // Type codes start at 1, so type 2 shows classifyNames[1]. A type of 0, or one
                // above the array length, throws ArrayIndexOutOfBoundsException.
                viewHolder.contentView.setText(classifyNames[bean.getComplainType() - 1]);
                viewHolder.timeView.setText(DateUtils.formatDate(bean.getComplainTime()));
            }
        } else {
            bean = null;
        }
        // In mode 1 both buttons are shown, and the red marker is visible while getIsRead is 0 and
        // gone otherwise. Other modes leave these views as the layout or a recycled row left them.
        if (mode == 1) {
            viewHolder.deleteView.setVisibility(View.VISIBLE);
            viewHolder.evaluationView.setVisibility(View.VISIBLE);
            if (bean != null) {
                if (bean.getIsRead() == 0) {
                    viewHolder.redView.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.redView.setVisibility(View.GONE);
                }
            }
        }
        // Listeners are set again on every bind so that a recycled row reports its current
        // position rather than the one it was created for. setOnChildViewClickListener has to be
        // called before the first tap.
        viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    childClickListener.onDeleteClick(v, position);
            }
        });
        viewHolder.evaluationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                childClickListener.onEvaluateClick(v, position);
            }
        });
        return convertView;
    }

    public void setOnChildViewClickListener(
            ChildClickListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    public static class ComplaintViewHolder {
        private TextView contentView, timeView, deleteView, evaluationView, redView;
    }

    public String getLastId() {
        return complaints.size() == 0 ? "" : complaints.get(complaints.size() - 1).getId();
    }

    /**
     * Receives taps on a row's delete and evaluate buttons, along with that row's position in the
     * list.
     */
    public interface ChildClickListener {
        void onDeleteClick(View v, int position);

        void onEvaluateClick(View v, int position);
    }
}
