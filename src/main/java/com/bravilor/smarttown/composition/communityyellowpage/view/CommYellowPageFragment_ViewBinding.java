/*
 * Binds CommYellowPageFragment's views by id into its fields, wires the search header click to
 * goSearch, and undoes both on unbind. The image found at R.id.iv_header_exit is stored in the
 * iv_header_search field.
 */
package com.bravilor.smarttown.composition.communityyellowpage.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.common.widget.delete.percentlayout.PercentLinearLayout;
import com.bravilor.smarttown.R;

public class CommYellowPageFragment_ViewBinding implements Unbinder {
    private CommYellowPageFragment target;

    private View headerExitView;

    @UiThread
    public CommYellowPageFragment_ViewBinding(final CommYellowPageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when a view is missing or has
        // the wrong type.
        target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
        target.iv_header_search = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'iv_header_search'", ImageView.class);
        target.lv_page = Utils.findRequiredViewAsType(source, R.id.lv_page, "field 'lv_page'", ListView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.ll_title = Utils.findRequiredViewAsType(source,R.id.ll_titleLayout, "field 'll_title'", PercentLinearLayout.class);
        View view;
        // The click listener is debounced, so rapid repeated taps do not start several searches.
        // The view is kept so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.rl_header_exit, "method 'goSearch'");
        headerExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goSearch();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CommYellowPageFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_header_title = null;
        target.iv_header_search = null;
        target.lv_page = null;
        target.smartRefreshLayout = null;
        target.ll_title = null;

        // Removing the listener drops its reference to the fragment.
        headerExitView.setOnClickListener(null);
        headerExitView = null;

    }
}
