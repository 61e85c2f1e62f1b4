/*
 * Shows three tabs (done, undone and drafts) over a list, and keeps exactly one tab marked by
 * selecting its TextView and showing its indicator ImageView. onCreateView inflates the layout,
 * binds the views through ButterKnife, sets up listeners and the list adapter, and only then
 * builds the Dagger component. As a result, the injected presenter exists only after the views are
 * ready. The presenter is attached to this view and to the activity, then asked to load convenient
 * phones once per view creation. setEditMode swaps the release-position button for the
 * select-and-delete bar and passes the edit flag to the adapter.
 */
package com.bravilor.smarttown.sellermodule.fragment;

import android.content.Intent;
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
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.contract.SellerBaseView;
import com.bravilor.smarttown.sellermodule.activity.ReleasePositionActivity;
import com.bravilor.smarttown.sellermodule.adapter.PositionAdapter;
import com.bravilor.smarttown.sellermodule.presenter.ConvenientPhonePresenter;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;

import javax.inject.Inject;

public class PositionFragment extends BaseFragment implements View.OnClickListener, SellerBaseView {
    /**
     * Copied from the arguments Bundle in onCreate; both stay null when the fragment was created
     * without arguments.
     */
    private String firstParam;
    private String secondParam;
    private View rootView;

    @BindView(R2.id.tv_release_done)
    TextView tvReleaseDone;
    @BindView(R2.id.tv_release_undone)
    TextView tvReleaseUndone;
    @BindView(R2.id.tv_drafts)
    TextView tvDrafts;
    @BindView(R2.id.lv_listview)
    ListView lvListview;
    @BindView(R2.id.tv_release_position)
    TextView tvReleasePosition;
    @BindView(R2.id.iv_release_done)
    ImageView ivReleaseDone;
    @BindView(R2.id.iv_release_undone)
    ImageView ivReleaseUndone;
    @BindView(R2.id.iv_drafts)
    ImageView ivDrafts;
    @BindView(R2.id.rl_all_selectedAndDelete)
    RelativeLayout rlAllSelectedAndDelete;
    /**
     * Normally created in initViews; setEditMode creates one itself if this is still null, so the
     * edit flag can always be forwarded.
     */
    private PositionAdapter adapter;

    @Inject
    ConvenientPhonePresenter presenter;

    public PositionFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both values under the keys param1 and param2, the same keys onCreate reads back;
     * Android keeps fragment arguments when it recreates the fragment, which constructor values
     * would not survive.
     */
    public static PositionFragment newInstance(String param1, String param2) {
        PositionFragment fragment = new PositionFragment();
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
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_position, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // The bound fields are null until ButterKnife.bind runs, and initViews dereferences them,
        // so binding must come first.
        initViews();

        injectDependencies();

        return rootView;
    }

    /**
     * Builds the component from the base fragment's app component and an AppModule holding this
     * fragment and the shared data manager. The view and the activity are attached before the load
     * call, so the presenter holds both when loading starts.
     */
    private void injectDependencies() {
        DaggerSellerComponent.builder()
                .appComponent(getComponent())
                .appModule(new AppModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);

        presenter.attachView(this);
        presenter.attachContext(getActivity());
        presenter.loadConvenientPhones();
    }

    /**
     * Registers this fragment for the three tabs and the release button, then makes the done tab
     * the initial selection using the same clear-then-mark order as onClick.
     */
    private void initViews() {
        tvReleaseDone.setOnClickListener(this);
        tvReleaseUndone.setOnClickListener(this);
        tvDrafts.setOnClickListener(this);
        tvReleasePosition.setOnClickListener(this);

        resetTabs();
        tvReleaseDone.setSelected(true);
        ivReleaseDone.setVisibility(View.VISIBLE);

        adapter = new PositionAdapter(context);
        lvListview.setAdapter(adapter);

    }

    /**
     * Clears all three tab labels and hides all three indicators; INVISIBLE rather than GONE keeps
     * their space, so the layout does not shift between tabs.
     */
    private void resetTabs() {
        tvReleaseDone.setSelected(false);
        tvReleaseUndone.setSelected(false);
        tvDrafts.setSelected(false);

        ivDrafts.setVisibility(View.INVISIBLE);
        ivReleaseDone.setVisibility(View.INVISIBLE);
        ivReleaseUndone.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Every tab click clears all tabs before the clicked one is marked, so at most one tab stays
        // selected.
        if (id != R.id.tv_release_position) {
            resetTabs();
        }

        // The release button is left out of the reset above, so tapping it keeps the current tab
        // marked and only opens ReleasePositionActivity.
        if (id == R.id.tv_release_done) {
            tvReleaseDone.setSelected(true);
            ivReleaseDone.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_release_undone) {
            tvReleaseUndone.setSelected(true);
            ivReleaseUndone.setVisibility(View.VISIBLE);
        } else if (id == R.id.tv_drafts) {
            tvDrafts.setSelected(true);
            ivDrafts.setVisibility(View.VISIBLE);

        } else if (id == R.id.tv_release_position) {
            startActivity(new Intent(getActivity(), ReleasePositionActivity.class));
        }
    }

    /**
     * Edit mode shows the select-and-delete bar and removes the release button with GONE so it
     * takes no space; leaving edit mode reverses both. The flag is then forwarded to the adapter,
     * which is created here with getContext() if it is still null.
     */
    public void setEditMode(boolean isEdit) {
        if (isEdit) {
            rlAllSelectedAndDelete.setVisibility(View.VISIBLE);
            tvReleasePosition.setVisibility(View.GONE);
        } else {
            rlAllSelectedAndDelete.setVisibility(View.GONE);
            tvReleasePosition.setVisibility(View.VISIBLE);
        }
        if (adapter == null) {
            adapter = new PositionAdapter(getContext());
        }
        adapter.setEditMode(isEdit);
    }

    @Override
    public void onComplete() {

    }
}
