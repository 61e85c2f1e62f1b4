/*
 * Shows one training's details and lets the user sign up for it. onCreate binds views, injects a
 * SignUpPresenter and attaches this activity as its view. loadTrainStatus then sends three
 * requests keyed by the "ID" extra, and the presenter answers through the
 * TrainContract.TrainDetailView callbacks below, which fill the text fields, the avatar pile and
 * the sign-up button. The button starts from the "status" extra and is changed again by
 * showStatus, showError and onSignedUp.
 */
package com.bravilor.smarttown.sellermodule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.common.widget.CircleImageView;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.R2;
import com.bravilor.smarttown.sellermodule.contract.TrainContract;
import com.bravilor.smarttown.sellermodule.entities.SellerTrainDetailsBean;
import com.bravilor.smarttown.sellermodule.entities.SignUpPersonBean;
import com.bravilor.smarttown.sellermodule.entities.SignUpSumBean;
import com.bravilor.smarttown.sellermodule.module.AppModule;
import com.bravilor.smarttown.sellermodule.module.DaggerSellerComponent;
import com.bravilor.smarttown.sellermodule.presenter.SignUpPresenter;

import com.bravilor.smarttown.customerview.PileLayout;

import java.util.List;

import javax.inject.Inject;

public class SellerTrainDetailsActivity extends BaseActivity implements TrainContract.TrainDetailView {

	@BindView(R2.id.tv_sign_up)
	TextView tvSignUp;
	/**
	 * 返回键
	 */
	@BindView(R2.id.iv_header_back) ImageView       ivHeaderBack;
	@BindView(R2.id.rl_header_back) RelativeLayout  rlHeaderBack;
	/**
	 * 标题
	 */
	@BindView(R2.id.tv_header_title) TextView       tvHeaderTitle;
	@BindView(R2.id.iv_header_exit) ImageView       ivHeaderExit;
	@BindView(R2.id.rl_header_exit) RelativeLayout  rlHeaderExit;
	@BindView(R2.id.tv_sign_up_count) TextView tvSignUpCount;
	@BindView(R2.id.ll_group) PileLayout llGroup;
	@BindView(R2.id.tv_title) TextView  tvTitle;
	@BindView(R2.id.tv_teacher) TextView  tvTeacher;
	@BindView(R2.id.tv_time) TextView  tvTime;
	@BindView(R2.id.tv_address) TextView  tvAddress;
	@BindView(R2.id.tv_money) TextView  tvMoney;
	@BindView(R2.id.tv_tell) TextView  tvTell;
	@BindView(R2.id.tv_zhuban) TextView  tvZhuban;
	@BindView(R2.id.iv_photo) ImageView  ivPhoto;
	@BindView(R2.id.tv_details) TextView  tvDetails;
	@Inject
  SignUpPresenter presenter;
	private String trainId;
	/**
	 * Holds the "status" extra, or -1 when it is absent; the values 0, 1 and 2 each select a
	 * button label and style in loadTrainStatus and showStatus.
	 */
	private int    status;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_train_details;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are bound before anything touches them, and the presenter gets this view before
		// loadTrainStatus sends requests whose results come back here.
		ButterKnife.bind(this);
		DaggerSellerComponent.builder().appComponent(getComponent()).appModule(new AppModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
		presenter.attachView(this);
		initHeader();
		bindClickListeners();
		loadTrainStatus();
	}

	private void loadTrainStatus() {
		trainId = getIntent().getStringExtra("ID");
		presenter.loadSignUpSumList(trainId);
		presenter.loadSellerTrainDetail(trainId);
		presenter.loadRegStatus(trainId);
		// With the default -1, or any value other than 0, 1 or 2, none of the branches below run,
		// and the button keeps its layout text and clickability.
		status = getIntent().getIntExtra("status",-1);
		if(status == 0) {
			tvSignUp.setText("我要报名");
			tvSignUp.setClickable(true);
			tvSignUp.setBackgroundResource(R.drawable.shape_color_blue);
		}
		if(status == 1) {
			tvSignUp.setText("进行中");
			tvSignUp.setClickable(false);
			tvSignUp.setBackgroundResource(R.drawable.shape_color_blue);
		}
		if(status == 2) {
			tvSignUp.setText("已结束");
			tvSignUp.setClickable(false);
			tvSignUp.setBackgroundResource(R.drawable.shape_txt_delivery_huise_bg);

		}
		// Padding is applied after the background swap because setting a background can replace
		// the view's padding with the drawable's own padding.
		tvSignUp.setPadding(40,15,40,15);
	}


	private void bindClickListeners() {
		tvSignUpCount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SellerTrainDetailsActivity.this, SignUpPersonActivity.class);
				intent.putExtra("ID", trainId);
				startActivity(intent);
			}
		});

		rlHeaderBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		tvSignUp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {//弹框
				showSignUpConfirm();
			}
		});
	}

	private void initHeader() {
		tvHeaderTitle.setText("培训详情");
		ivHeaderBack.setVisibility(View.VISIBLE);
		tvHeaderTitle.setVisibility(View.VISIBLE);
	}

	private void showSignUpConfirm() {
		final ConfirmDialog dialog = new ConfirmDialog(this, "确定要报名吗", "确定", "取消");
		dialog.show();
		dialog.setListener(new ConfirmDialog.ConfirmListener() {
			@Override
			public void onNoClick() {
				dialog.dismiss();
			}

			@Override
			public void onYesClick() {
				// The request is sent before the dialog closes; its outcome comes back later
				// through onSignedUp, onSignUpFailed or showError.
				presenter.signUp(trainId, 3, "");
				dialog.dismiss();
			}
		});
	}

	/**
	 * This is a no-op because this activity never requests the person list; SignUpPersonActivity
	 * does.
	 */
	@Override
	public void showSignUpPersons(List<SignUpPersonBean> persons) {

	}

	@Override
	public void showSignUpsFailed() {

	}

	@Override public void showSignUpSummary(SignUpSumBean bean) {
		if(bean != null) {
			int personSign = bean.getRegPeoples();
			List<String> userPhotos = bean.getUserPhoto();
			tvSignUpCount.setText(personSign + "人已报名");
			// loadGroupAvatars clears the pile on each call. It is built first with the sign-up
			// count as the limit and then, when photos exist, rebuilt with the photo count.
			// Example: 2 sign-ups and 4 photos give 2 avatars, then 4; 10 sign-ups and 3 photos
			// give 3 both times.
			loadGroupAvatars(personSign, userPhotos);
			if (userPhotos == null || userPhotos.size() == 0) {
				return;
			}
			loadGroupAvatars(userPhotos.size(), userPhotos);
		}
	}

	@Override public void showSummaryFailed() {

	}

	@Override public void onSignedUp() {
		Toast.makeText(context, "报名成功", Toast.LENGTH_LONG).show();
		tvSignUp.setText("已报名");
		tvSignUp.setClickable(false);
		// Reloading the summary lets showSignUpSummary redraw the count and the avatar pile from
		// fresh data.
		presenter.loadSignUpSumList(trainId);
	}

	@Override public void onSignUpFailed() {
		Toast.makeText(context, "报名失败,已报名", Toast.LENGTH_LONG).show();
	}

	@Override public void showTrainDetails(SellerTrainDetailsBean bean) {
		tvTitle.setText(bean.getEDUCATION_TITLE());
		if(!TextUtils.isEmpty(bean.getSTART_TIME())) {
			// A value is shown only when it contains "T", and only the text before the first "T"
			// is kept; otherwise tvTime keeps its previous text.
			if(bean.getSTART_TIME().contains("T")) {
				String[] str = bean.getSTART_TIME().split("T");
				tvTime.setText(str[0]);
			}
		}
		tvAddress.setText( bean.getEDUCATION_ADD());
		// Appending "" turns the cost into a String, so setText shows it as text rather than
		// taking a number as a resource id.
		tvMoney.setText(bean.getEDUCATION_COST()+"");
		tvTell.setText(bean.getTEL());
		tvZhuban.setText(bean.getSPONSOR());
		Glide.with(context).load(bean.getEDUCATION_PHOTO_ADD()).into(ivPhoto);
		tvDetails.setText(bean.getEDUCATION_CONTENT());
		tvTeacher.setText(bean.getEDUCATION_TEACHER());
	}

	@Override public void showDetailFailed() {

	}

	/**
	 * A value of 1 marks the user as already signed up and disables the button. Any other value
	 * falls back to the same status mapping as loadTrainStatus, plus a final branch that makes
	 * unknown status values such as -1 clickable.
	 */
	@Override public void showStatus(int errorMsg) {
		if(errorMsg == 1) {
			tvSignUp.setText("已报名");
			tvSignUp.setEnabled(false);
		}else {
			if(status == 0) {
				tvSignUp.setText("我要报名");
				tvSignUp.setClickable(true);
				tvSignUp.setBackgroundResource(R.drawable.shape_color_blue);
			} else if(status == 1) {
				tvSignUp.setText("进行中");
				tvSignUp.setClickable(false);
				tvSignUp.setBackgroundResource(R.drawable.shape_color_blue);
			} else if(status == 2) {
				tvSignUp.setText("已结束");
				tvSignUp.setClickable(false);
				tvSignUp.setBackgroundResource(R.drawable.shape_txt_delivery_huise_bg);

			} else {
				tvSignUp.setText("我要报名");
				tvSignUp.setClickable(true);
			}
		}
	}

	@Override public void showError(String errorMsg) {
		// A message equal to the already-signed-up text is treated as a signed-up state rather
		// than a failure; every other message is shown behind a failure prefix.
		if("已报名".equals(errorMsg)) {
			showToast("已报名");
			tvSignUp.setText("已报名");
			tvSignUp.setEnabled(false);
		} else {
			showToast("参加失败" + errorMsg);
		}
	}

	@Override public void onComplete() {

	}

	/**
	 * Rebuilds the avatar pile from scratch, adding at most six images and never more than
	 * userPhotos has entries. Example: personSign 10 with 3 photos gives 3; with 8 photos, 6.
	 * A null userPhotos leaves the pile empty.
	 */
	private void loadGroupAvatars(int personSign, List<String> userPhotos) {
		llGroup.removeAllViews();

		// i advances only after an image is added. The loop leaves by break once six images are
		// in, or by return when userPhotos is null or runs out.
		for (int i = 0; i < personSign; ) {
	    	CircleImageView image = new CircleImageView(this);
				image.setmIsCircle(true);
			if(i > 5) {
				break;
			}
			if (userPhotos != null && i < userPhotos.size()) {
				image.setLayoutParams(new LinearLayout.LayoutParams(60, 60));
				// An empty path gets the default header icon directly. A non-empty path is
				// expanded by UrlBuilder.toFullUrl and loaded, with the same icon shown if the
				// load fails.
				if(!TextUtils.isEmpty(userPhotos.get(i))) {
					Glide.with(context).load(UrlBuilder.toFullUrl(userPhotos.get(i))).error(R.drawable.seller_train_header_icon).into(image);
					llGroup.addView(image);
					i++;
				}else {
					image.setImageResource(R.drawable.seller_train_header_icon);
					llGroup.addView(image);
					i++;
				}
			}else{
				return;
			}
		}
	}
}
