/*
 * Shows a full-width banner at the top of an activity's window, and tapping it opens the system
 * Settings screen. create builds the view and window parameters, show adds the view through the
 * activity's WindowManager, and dismiss removes it. The shown flag records the last show or
 * dismiss call. dismiss drops the view, so one instance can be shown only once.
 */
package com.bravilor.common.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.bravilor.common.R;

public class NoNetworkOverlay {
    private WindowManager windowManager;
    private View overlayView;
    private WindowManager.LayoutParams layoutParams;
    private boolean shown;

    private NoNetworkOverlay(final Activity activity) {
        windowManager = (WindowManager) activity.getSystemService(Activity.WINDOW_SERVICE);
        overlayView = View.inflate(activity, R.layout.no_net_worke_layout, null);
        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                // The Settings activity is started from the application context, which is not an
                // activity, so FLAG_ACTIVITY_NEW_TASK is needed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.getApplicationContext().startActivity(intent);
            }
        });

        // An application-level window that takes no focus and is not touch-modal. Touches outside
        // the banner reach the activity beneath it while the banner still gets its own taps.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT
                , WindowManager.LayoutParams.WRAP_CONTENT
                , WindowManager.LayoutParams.TYPE_APPLICATION
                , WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                , PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    public static NoNetworkOverlay create(Activity activity) {
        // Returns null for a null activity, so callers must check the result.
        return activity == null ? null : new NoNetworkOverlay(activity);
    }

    public void show() {
        if (windowManager != null && overlayView != null) {
            shown = true;
            windowManager.addView(overlayView, layoutParams);
        }
    }

    public void dismiss() {
        shown = false;
        windowManager.removeViewImmediate(overlayView);
        // With the view cleared, a later show fails its null check and does nothing.
        overlayView = null;
    }

    public boolean isShowing() {
        return shown;
    }
}
