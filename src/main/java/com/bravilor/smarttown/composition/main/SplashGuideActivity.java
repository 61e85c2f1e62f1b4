/*
 * Shows a full-screen banner of three local guide images. Tapping either the enter view or the
 * skip view opens the home screen and finishes this activity.
 */
package com.bravilor.smarttown.composition.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;

public class SplashGuideActivity extends BaseActivity {

	@BindView(R.id.banner_guide_foreground)
	BGABanner mForegroundBanner;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash_guide_layout;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fullscreen flag applies to this activity's window only, so the home screen opened
		// later is not affected.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
							 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		initGuideBanner();
		setupBanner();
	}

	private void initGuideBanner() {
		// Relies on mForegroundBanner already being bound when super.onCreate returns. The enter
		// and skip view ids share one callback.
		mForegroundBanner.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, R.id.tv_guide_skip,
							new BGABanner.GuideDelegate() {
								@Override
								public void onClickEnterOrSkip() {
									startActivity(new Intent(context,MainHomeActivity.class));
									finish();
								}
							});
	}


	private void setupBanner() {
		// The three local guide images.
		mForegroundBanner.setData(R.mipmap.splash_guide_back_1,
							R.mipmap.splash_guide_back_2,
							R.mipmap.splash_guide_back_3);


	}

	/**
	 * Lets another screen open the guide without building the intent itself.
	 */
	public static void start(Context pMainHomeActivity) {
		pMainHomeActivity.startActivity(new Intent(pMainHomeActivity, SplashGuideActivity.class));
	}
}
