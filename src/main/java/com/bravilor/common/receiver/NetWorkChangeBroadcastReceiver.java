/*
 * Shows a no-network overlay over one activity while no network is connected and dismisses it once
 * one connects. Each broadcast checks every network the ConnectivityManager reports; the overlay
 * is made lazily and replaced after each dismissal. Calling release drops the overlay and the
 * activity.
 */
package com.bravilor.common.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bravilor.common.widget.NoNetworkOverlay;

/**
 * <pre>
 *  desc   : 网络条件改变广播接受者
 * </pre>
 */
public class NetWorkChangeBroadcastReceiver extends BroadcastReceiver {

    //网络提示框
    private NoNetworkOverlay dialog;
    private Activity activity;

    public NetWorkChangeBroadcastReceiver(Activity activity) {
        this.activity = activity;
    }

    public NetWorkChangeBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        //获取系统提供的连接服务
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Built on the first broadcast, and again after a dismissal has cleared it.
            if (dialog == null) {
                dialog = NoNetworkOverlay.create(activity);
            }

            //获取所有连接管理对象数组
            NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
            // One network in CONNECTED state is enough; returning here skips the show step below.
            for (NetworkInfo networkInfo : networkInfos) {
                //获取网络的连接状态
                NetworkInfo.State state = networkInfo.getState();
                //判断是否有网
                if (NetworkInfo.State.CONNECTED == state) {
                    //有网的情况下，对话框是显示的，取消对话框
                    if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
                        dialog.dismiss();
                        // a dismissed overlay can not be shown again; the next loss makes a new one
                        dialog = null;
                    }
                    return;
                }
            }
            //无网络连接情况下
            if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
                dialog.show();
            }
        }
    }

    //释放
    public void release() {
        // With no overlay, activity is kept; otherwise the overlay is dismissed if shown and both
        // references are cleared.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            activity = null;
            dialog = null;
        }


    }
}
