/*
 * Runs the launch screen. After injecting its presenter, it requests the permissions in
 * Constant.permissions if any are missing, then starts a single auto-login attempt. The view
 * callbacks onSessionRestored and onComplete post a handler message. After a short delay that
 * message opens the guide, the home screen or the login screen and finishes this activity.
 * showAuthError instead shows a dialog whose confirm button closes the splash.
 */
package com.bravilor.smarttown.composition.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.mainhome.view.MainHomeActivity;
import com.bravilor.smarttown.data.Constant;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity implements SplashContract.SplashView, EasyPermissions.PermissionCallbacks {

	@Inject
	AutoLoginPresenter presenter;
	ConfirmDialog      loadingDialog;
	/**
	 * Zero means loading has not started. startDataLoad sets it, and both delay checks measure
	 * elapsed time from it.
	 */
	private long startTime = 0;

	/**
	 * Message 0 leads to the guide or the home screen, message 3 to the login screen, and any
	 * other code is ignored.
	 */
	Handler handler = new Handler() {
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
				case 0:
					if (presenter.getFirstUse() == 0) {
						presenter.markFirstUse();
						Intent intent = new Intent(context, SplashGuideActivity.class);
						startActivity(intent);
						finish();
					} else {
						Intent intent = new Intent(context, MainHomeActivity.class);
						startActivity(intent);
						finish();
					}
					break;

				case 3:
					navigateTo(LoginActivity.class, 0);
					finish();
					break;

			}

		}
	};

	private void navigateAfterSplash() {
		// Example: at 1200 ms since loading began, the time is under 3000, so the message waits a
		// fixed 2000 ms more; at 3500 ms it is sent at once.
		long l = System.currentTimeMillis() - startTime;
		if (l < 3000) {
			handler.sendEmptyMessageDelayed(0, 2000);
		} else {
			handler.sendEmptyMessage(0);
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before attachView, since presenter stays null until this inject call fills it.
		DaggerMainComponent.builder()
								   .appComponent(getComponent())
								   .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
								   .build()
								   .inject(this);

		presenter.attachView(this);
		presenter.attachContext(this);
		loadingDialog = new ConfirmDialog(SplashActivity.this, "服务升级中，请稍后重试", "确定");
		loadingDialog.setListener(new ConfirmDialog.ConfirmListener() {
			@Override
			public void onNoClick() {

			}

			@Override
			public void onYesClick() {
				loadingDialog.dismiss();
				finish();
			}
		});
		// 厂家
		Log.d("666", "设备厂家 == " + DeviceUtils.getManufacturer() + "   版本号 ==" + DeviceUtils.getSDKVersionName());

		// If any permission is missing, loading waits for the permission callbacks, which receive
		// request code 0.
		if (!EasyPermissions.hasPermissions(this, Constant.permissions)) {
			EasyPermissions.requestPermissions(SplashActivity.this,
											   "应用需要使用存储与定位权限，您是否同意",
											   0,
											   Constant.permissions);
		} else {
			startDataLoad();
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_splash_layout;
	}

	@Override
	protected void onDestroy() {
		// Drops pending delayed messages so that no navigation fires after the activity is
		// destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private void startDataLoad() {
		// Stops a second autoLogin, for instance when both the granted and the denied callbacks
		// run for a partly accepted request.
		if (startTime != 0) {
			return;
		}
		startTime = System.currentTimeMillis();
		presenter.autoLogin();
	}

	@Override
	public void onComplete() {
		long l = System.currentTimeMillis() - startTime;
		if (l < 3000) {
			// Same timing rule as navigateAfterSplash, but code 3 sends the user to login.
			handler.sendEmptyMessageDelayed(3, 2000);
		} else {
			handler.sendEmptyMessage(3);
		}
	}

	@Override
	public void onSessionRestored() {
		navigateAfterSplash();
	}

	//网络异常提示框
	@Override
	public void showAuthError(int mType) {
		// Skipped while the activity is finishing, since showing a dialog for a closing activity
		// can fail.
		if (loadingDialog != null && !this.isFinishing()) {
			if (mType == 0) {
				loadingDialog.show();
				loadingDialog.setMessage("服务升级中，请稍后重试");
				loadingDialog.hideNoButton();
			} else {
				loadingDialog.show();
				loadingDialog.setMessage("网络不可用，请稍后重试");
				loadingDialog.hideNoButton();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		ToastUtils.showShort("用户授权成功");
		startDataLoad();
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
		ToastUtils.showShort("用户授权失败");
		// Only permanently denied permissions open the app settings dialog; loading still starts
		// either way.
		if (EasyPermissions.somePermissionPermanentlyDenied(SplashActivity.this, perms)) {
			new AppSettingsDialog.Builder(SplashActivity.this).build().show();
		}
		startDataLoad();
	}
}
