/*
 * Connects GuideDetailActivity's fields to views in source by id and routes clicks on the back row
 * to back(). unbind reverses this and throws if it is called a second time. Each lookup throws
 * when the id is missing or the view has the wrong type, and the message names the field or method
 * involved.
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

public class GuideDetailActivity_ViewBinding implements Unbinder {
    private GuideDetailActivity target;

    private View backView;

    @UiThread
    public GuideDetailActivity_ViewBinding(final GuideDetailActivity target, View source) {
        this.target = target;

        View view;
        // The field webView is bound to id tv_content. The view with that id in the layout must be
        // a com.tencent.smtt WebView, or the typed lookup throws.
        target.webView = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'webView'", com.tencent.smtt.sdk.WebView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'back'");
        backView = view;
        // DebouncingOnClickListener collapses rapid repeat taps on the back row into a single
        // back() call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideDetailActivity target = this.target;
        // Clearing target first makes any later unbind fail here instead of touching fields that
        // were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.tv_title = null;
        target.tv_header_title = null;
        target.iv_header_back = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
