/*
 * Binds the announcement screen's header title and icon fields, and hooks its two header click
 * areas to searchActivity and finishActivity; unbind undoes both. The click areas are stored so
 * their listeners can be removed later. The debouncing listener drops a click that arrives right
 * after another one.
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

public class CommAnnounceActivity_ViewBinding implements Unbinder {


    private CommAnnounceActivity target;

    private View headerExitView;
    private View headerBackView;

    @UiThread
    public CommAnnounceActivity_ViewBinding(final CommAnnounceActivity target, View source) {
        this.target = target;

        // One local is reused for both click areas; each is also copied to its own field before
        // its listener is set.
        View view;
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
        target.iv_header_exit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'iv_header_exit'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_header_exit, "method 'searchActivity'");
        headerExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'finishActivity'");
        headerBackView = view;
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
        CommAnnounceActivity target = this.target;
        // Clearing target before anything else makes a repeated unbind throw instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_header_title = null;
        target.iv_header_back = null;
        target.iv_header_exit = null;

        // Removing the listeners stops later clicks from calling into the activity after its
        // bindings are gone.
        headerExitView.setOnClickListener(null);
        headerExitView = null;
        headerBackView.setOnClickListener(null);
        headerBackView = null;
    }
}
