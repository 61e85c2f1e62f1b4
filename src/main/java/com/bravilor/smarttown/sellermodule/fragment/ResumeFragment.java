/*
 * Shows two tabs, unread and read, over a list, with the unread tab marked each time the view is
 * created. Tab state lives only in the views: the selected flag of each TextView and the
 * visibility of its indicator ImageView. resetTabs clears both pairs before one pair is set.
 * setEditMode shows or hides the select-and-delete bar. No presenter is injected and no data is
 * loaded here.
 */
package com.bravilor.smarttown.sellermodule.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravilor.common.base.BaseFragment;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.adapter.ResumeAdapter;

public class ResumeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Filled in onCreate from the arguments, using the keys newInstance wrote; both are null if no
     * arguments were set.
     */
    private String firstParam;
    private String secondParam;
    private View rootView;

    @BindView(R2.id.tv_resume_unread)
    TextView tvResumeUnread;
    @BindView(R2.id.tv_resume_read)
    TextView tvResumeRead;
    @BindView(R2.id.lv_resume_listview)
    ListView lvResumeListview;
    @BindView(R2.id.iv_resum_unread)
    ImageView ivResumUnread;
    @BindView(R2.id.iv_resume_read)
    ImageView ivResumeRead;
    @BindView(R2.id.rl_all_selectedAndDelete)
    RelativeLayout rlAllSelectedAndDelete;

    private ResumeAdapter adapter;

    public ResumeFragment() {
        // Required empty public constructor
    }

    /**
     * Puts both values in the arguments under param1 and param2, so they reach onCreate even after
     * the fragment is recreated.
     */
    public static ResumeFragment newInstance(String param1, String param2) {
        ResumeFragment fragment = new ResumeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_resume, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // The views are bound just above; bindListeners and resetTabs dereference those fields.
        bindListeners();
        // Clears both tabs, then marks unread, the same reset-then-set order onClick uses, so
        // exactly one tab appears selected.
        resetTabs();
        tvResumeUnread.setSelected(true);
        ivResumUnread.setVisibility(View.VISIBLE);

        return rootView;
    }

    /**
     * INVISIBLE keeps each indicator's space, so switching tabs does not move the layout.
     */
    private void resetTabs() {
        tvResumeUnread.setSelected(false);
        tvResumeRead.setSelected(false);

        ivResumeRead.setVisibility(View.INVISIBLE);
        ivResumUnread.setVisibility(View.INVISIBLE);

    }

    private void bindListeners() {
        tvResumeRead.setOnClickListener(this);
        tvResumeUnread.setOnClickListener(this);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both tabs are cleared first. Only the two tab labels have this listener, so a click then
        // lands in exactly one of the branches below and marks that tab.
        resetTabs();

        if (id == R.id.tv_resume_read) {
            tvResumeRead.setSelected(true);
            ivResumeRead.setVisibility(View.VISIBLE);

        } else if (id == R.id.tv_resume_unread) {
            tvResumeUnread.setSelected(true);
            ivResumUnread.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Shows the select-and-delete bar in edit mode and removes it with GONE otherwise, so it takes
     * no space outside editing.
     */
    public void setEditMode(boolean isEdit) {
        if (isEdit) {
            rlAllSelectedAndDelete.setVisibility(View.VISIBLE);
        } else {
            rlAllSelectedAndDelete.setVisibility(View.GONE);
        }
        if (adapter == null) {
        }
    }
}
