/*
 * Binds the detail screen's seven view fields to the inflated layout and sets the header back area
 * to call finishActivity; unbind undoes both. Every lookup is required, so a layout missing any of
 * these ids fails when binding.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

public class CommAnnounceDetailActivity_ViewBinding implements Unbinder {
    private CommAnnounceDetailActivity target;
    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View headerBackView;

    @UiThread
    public CommAnnounceDetailActivity_ViewBinding(final CommAnnounceDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tv_notice_content = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tv_notice_content'", TextView.class);
        target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_notive_tip = Utils.findRequiredViewAsType(source, R.id.tv_notive_tip, "field 'tv_notive_tip'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'finishActivity'");
        headerBackView = view;
        // The debouncing listener ignores a click that follows another too closely, so a double
        // tap does not call finishActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finishActivity();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommAnnounceDetailActivity target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_notice_content = null;
        target.iv_header_back = null;
        target.tv_header_title = null;
        target.tv_title = null;
        target.tv_notive_tip = null;
        target.tv_time = null;
        target.iv_content = null;

        // After this the back area no longer holds a listener that refers to the activity.
        headerBackView.setOnClickListener(null);
        headerBackView = null;
    }
}
