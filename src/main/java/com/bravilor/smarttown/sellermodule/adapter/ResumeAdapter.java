/*
 * Backs a RecyclerView of resumes, where each row shows a name, a formatted creation date, a read
 * marker, a status badge and a checkbox, and a tap reports the index and opens a preview screen.
 * The list given to setResumes is held by reference, not copied, so removeSelected changes the
 * caller's list too. Selection lives in each resume's own select flag. The checkbox listener,
 * toggleAllSelect and setSelectMode write that flag or the mode, and getSelectedResumes and
 * removeSelected read the flags back. Each mutator calls notifyDataSetChanged, so every row
 * rebinds and its listeners capture its current index.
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
import android.widget.TextView;

import com.bravilor.common.util.DateUtils;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.activity.PerRreviewResumAcrivity;
import com.bravilor.smarttown.sellermodule.callback.IndexCallback;
import com.bravilor.smarttown.sellermodule.entities.PersonResumBean;

import java.util.ArrayList;
import java.util.List;

public class ResumeAdapter extends RecyclerView.Adapter<ResumeAdapter.ViewHolder> {


    List<PersonResumBean>resumes;
    IndexCallback listener;
    /**
     * Only 1 shows the row checkboxes; any other value hides them.
     */
    int selectMode = 0;
    /**
     * Kept apart from the rows' own flags. Starting from false, the first toggleAllSelect selects
     * all and the second clears all, whatever single rows were ticked in between.
     */
    boolean allSelected = false;
    /**
     * Taken from the parent in inflateViewHolder and used by bindItem for the click intent and
     * colour lookups; RecyclerView creates a holder before it binds one, so it is set by then.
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


    public void setResumes(List<PersonResumBean> resumes){
        this.resumes = resumes;
        notifyDataSetChanged();
    }

    public void setOnItemSelectListener(IndexCallback listener){
        this.listener = listener;
    }


    /**
     * Walks the held list in order and returns a new list of the flagged resumes, so removing from
     * the result leaves the adapter's rows unchanged.
     */
    public List<PersonResumBean> getSelectedResumes() {
        List<PersonResumBean> resumeList = new ArrayList<>();
        for (PersonResumBean resume : resumes){
            if (resume.isSelect()){
                resumeList.add(resume);
            }
        }
        return resumeList;
    }

    /**
     * Collects the flagged resumes first and removes them afterwards, because removing inside the
     * for-each over the same list would break its iterator.
     */
    public void removeSelected() {
        List<PersonResumBean> toRemove = new ArrayList<>();
        for (PersonResumBean resume : resumes){
            if (resume.isSelect()){
                toRemove.add(resume);
            }
        }
        resumes.removeAll(toRemove);
        notifyDataSetChanged();
    }

    public void setSelectMode(int mode) {
        selectMode = mode;
        notifyDataSetChanged();
    }

    /**
     * Flips the flag and writes it into every resume's select flag. Rows show their resume's flag.
     */
    public void toggleAllSelect() {
        allSelected = !allSelected;
        if (resumes != null) {
            for (PersonResumBean resume : resumes) {
                resume.setSelect(allSelected);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Records the parent's context for later binds and inflates the row without attaching it,
     * since RecyclerView attaches rows itself.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent,int viewType){
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_resume_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Both listeners capture this final position, so they act on the index this bind was given;
     * the full rebind after each change keeps that index in step with the list.
     */
    public void bindItem(final ViewHolder holder, final int position){

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the index before the preview starts; the id and resume id extras tell
                // that screen which resume to show.
                if (listener != null)
                    listener.onIndexSelected(position);
                Intent toPerReviewResumIntent=new Intent(context,PerRreviewResumAcrivity.class);
                toPerReviewResumIntent.putExtra("id",resumes.get(position).getID());
                toPerReviewResumIntent.putExtra("resumeid",resumes.get(position).getRESUME_ID());
                context.startActivity(toPerReviewResumIntent);
            }
        });
        holder.nameView.setText(resumes.get(position).getNAME());
        holder.dateView.setText(DateUtils.formatDate(resumes.get(position).getCREATE_TIME()));

        // IS_READ 1 shows the read marker and 2 hides it.
        if (resumes.get(position).getIS_READ() == 1){
            holder.readIcon.setVisibility(View.VISIBLE);
        }else  if (resumes.get(position).getIS_READ() == 2){
            holder.readIcon.setVisibility(View.GONE);
        }

        // Statuses 1 and 2 each set the text, background and colour together, so a recycled row
        // carries none of the other badge's styling; any other status hides the badge.
        if (resumes.get(position).getSTATUS() == 1){
            // 录用
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText("已录用");
            holder.statusView.setBackgroundResource(R.drawable.bg_edit_63_a_alter);
            holder.statusView.setTextColor(context.getResources().getColor(R.color.cl_63));

        }else if (resumes.get(position).getSTATUS() == 2){
            // 不合适
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText("不合适");
            holder.statusView.setBackgroundResource(R.drawable.bg_edit_97_alter);
            holder.statusView.setTextColor(context.getResources().getColor(R.color.cl_97));
        }else {
            holder.statusView.setVisibility(View.GONE);
        }

        if (selectMode==1){
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // This listener is attached before setChecked below. That call shows this resume's own
        // select flag, so any change it causes writes the same value back.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
               resumes.get(position).setSelect(isChecked);
            }
        });

        holder.checkBox.setChecked(resumes.get(position).isSelect());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setResumes is
        // called.
        return resumes == null ? 0 : resumes.size() ;
    }


    /**
     * Finds the row's views once per inflated row, so each later bind reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        TextView dateView;
        TextView statusView;
        CheckBox checkBox;
        ImageView readIcon;
        public ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_tvName);
            dateView = view.findViewById(R.id.tv_tv_date);
            statusView = view.findViewById(R.id.tv_state);
            readIcon = view.findViewById(R.id.iv_oval);
            checkBox = view.findViewById(R.id.check_box);
        }
    }
}
