/*
 * Base for screens: onCreate registers the activity with AppManager, scales density to a 360-unit
 * design size, inflates and binds the subclass layout, tints the status bar, takes the DataManager
 * from the app component and starts listening for connectivity changes. onDestroy undoes these
 * steps: it removes the activity from AppManager, dismisses the loading dialog, clears
 * subscriptions, unbinds views and unregisters the receiver. onResume forces portrait. Subclasses
 * also get helpers for fragments, toasts, a reused loading dialog and navigation.
 */
package com.bravilor.common.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.githang.statusbar.StatusBarCompat;
import com.bravilor.common.AppComponent;
import com.bravilor.common.AppComponentHolder;
import com.bravilor.common.model.DataManager;
import com.bravilor.common.receiver.NetWorkChangeBroadcastReceiver;
import com.bravilor.common.util.AppManager;
import com.bravilor.common.util.LoadingDialog;
import com.bravilor.common.util.ScreenAdapter;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity {

    protected DataManager dataManager;
    protected Dialog dialog;
    protected Unbinder unbinder;
    protected Context context;
    protected NetWorkChangeBroadcastReceiver receiver;
    private CompositeDisposable disposables;

    /**
     * Layout resource to inflate; returning 0 skips setContentView and ButterKnife binding, which
     * leaves unbinder null.
     */
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.addActivity(this);
        // 按360的设计图尺寸适配屏幕密度
        if (ScreenAdapter.isPortrait()) {
            ScreenAdapter.setWidthDensity(this, 360);
        } else {
            ScreenAdapter.setHeightDensity(this, 360);
        }
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            unbinder = ButterKnife.bind(this);
        }
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f6f6f6"), true);

        // AppComponentHolder.init must already have run, or getInstance throws.
        dataManager = getComponent().getDataManager();
        context = this;
        registerNetworkReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked first so that setRequestedOrientation is called only when the requested
        // orientation differs from portrait.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void registerNetworkReceiver() {
        receiver = new NetWorkChangeBroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver, intentFilter);
    }

    protected AppComponent getComponent() {
        return AppComponentHolder.getInstance();
    }

    /**
     * 添加Fragment
     *
     * @param resId    资源id
     * @param fragment 子fragment
     */
    protected void addFragment(int resId, Fragment fragment, String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(resId, fragment, tag);
        // commit is asynchronous, so the fragment is not yet attached when this method returns.
        fragmentTransaction.commit();
    }

    protected void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showLoadingDialog() {
        showDialog(null, null);
    }

    protected void showProgressDialog(DialogInterface.OnCancelListener cancelListener) {
        showDialog(null, cancelListener);
    }

    /**
     * Creates the dialog on the first call and reuses it afterwards; message and cancelListener
     * only take effect on that first call, and later calls just show the existing dialog again.
     */
    protected void showDialog(String message, DialogInterface.OnCancelListener cancelListener) {
        if (dialog == null) {
            dialog = LoadingDialog.showLoadingDialog(this, message, cancelListener);
        } else if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Clears the set and then drops it; a second call does nothing because disposables is then
     * null.
     */
    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
         if (dialog != null && dialog.isShowing()) {
             dialog.dismiss();
             dialog = null;
         }
        clearDisposables();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // The null check covers an onCreate that ended before registerNetworkReceiver ran; the
        // receiver is released before it is unregistered.
        if (receiver != null) {
            receiver.release();
            unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * 导向Activity
     *
     * @param clazz class
     * @param way   0:finish,其他:不finish
     */
    public void navigateTo(Class clazz, int way) {
        // Uses the context set in onCreate and passes way to the target as the "way" extra; with
        // way 0 this activity finishes right after starting the target, so navigateTo(Login.class,
        // 0) replaces the current screen.
        Intent mIntent = new Intent(context, clazz);
        mIntent.putExtra("way", way);
        startActivity(mIntent);
        if (way == 0) {
            finish();
        }
    }

}
