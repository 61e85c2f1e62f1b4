/*
 * Lists the people signed up for one training, whose id arrives in the "ID" extra set by
 * SellerTrainDetailsActivity. onCreate binds views, injects a SignUpPresenter, attaches this
 * activity as its view and context, and requests the list. The result comes back through
 * showSignUpPersons and is handed to a SignUpAdapter shown in the ListView. The other
 * TrainContract.TrainDetailView callbacks are empty, since this screen sends no other request.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.adapter.SignUpAdapter;
import com.bravilor.smarttown.sellermodule.contract.TrainContract;
import com.bravilor.smarttown.sellermodule.entities.SellerTrainDetailsBean;
import com.bravilor.smarttown.sellermodule.entities.SignUpPersonBean;
import com.bravilor.smarttown.sellermodule.entities.SignUpSumBean;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;
import com.bravilor.smarttown.sellermodule.presenter.SignUpPresenter;

import java.util.List;

import javax.inject.Inject;

public class SignUpPersonActivity extends BaseActivity implements TrainContract.TrainDetailView{

	/**
	 * 返回键
	 */
	@BindView(R2.id.iv_header_back)  ImageView      ivHeaderBack;
	@BindView(R2.id.rl_header_back)  RelativeLayout rlHeaderBack;
	/**
	 * 标题
	 */
	@BindView(R2.id.tv_header_title) TextView       tvHeaderTitle;
	@BindView(R2.id.iv_header_exit)  ImageView      ivHeaderExit;
	@BindView(R2.id.rl_header_exit)  RelativeLayout rlHeaderExit;
	@BindView(R2.id.lv_signupList) ListView lvSignupList;

	@BindView(R2.id.smartRefresh)
	SmartRefreshLayout smartRefresh;
	@Inject SignUpPresenter presenter;
	/**
	 * The adapter is created in initAdapter and fed by showSignUpPersons; it stays null until
	 * onCreate reaches initAdapter.
	 */
	private SignUpAdapter   adapter;
	@Override protected int getLayoutId() {
		return R.layout.activity_signup_person;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding and injection come before the request, so the presenter has this view to report
		// to.
		ButterKnife.bind(this);
		DaggerSellerComponent.builder().appComponent(getComponent()).appModule(new AppModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
		presenter.attachView(this);
		presenter.attachContext(this);
		String id = getIntent().getStringExtra("ID");
		// An empty or missing id sends no request, which leaves the list empty.
		if(!TextUtils.isEmpty(id)) {
			presenter.loadSignUpList(id);
		}
		initView();
		initAdapter();
		bindClickListeners();
	}

	private void initView() {
		ivHeaderBack.setVisibility(View.VISIBLE);
		tvHeaderTitle.setText("报名人数");
		// Both pull gestures are turned off, so the list is filled once, from the single request
		// in onCreate.
		smartRefresh.setEnableRefresh(false);
		smartRefresh.setEnableLoadMore(false);
	}

	private void bindClickListeners() {
		rlHeaderBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}

	private void initAdapter() {
		adapter = new SignUpAdapter(context);
		lvSignupList.setAdapter(adapter);
	}

	@Override public void showSignUpPersons(List<SignUpPersonBean> persons) {
		// A null or empty result leaves the adapter's current rows unchanged rather than clearing
		// them.
		if(persons == null || persons.size() == 0) {
			return;
		}
		adapter.setPersons(persons);
	}

	@Override public void showSignUpsFailed() {

	}

	@Override public void showSignUpSummary(SignUpSumBean bean) {

	}

	@Override public void showSummaryFailed() {

	}

	@Override public void onSignedUp() {

	}

	@Override public void onSignUpFailed() {

	}

	@Override public void showTrainDetails(SellerTrainDetailsBean bean) {

	}

	@Override public void showDetailFailed() {

	}

	@Override public void showStatus(int errorMsg) {

	}

	@Override public void showError(String message) {

	}

	@Override public void onComplete() {

	}
}
