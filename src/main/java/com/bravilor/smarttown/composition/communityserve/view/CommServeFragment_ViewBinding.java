package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.common.widget.CircleImageView;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.bravilor.smarttown.R;

public class CommServeFragment_ViewBinding implements Unbinder {
    private CommServeFragment target;

    private View viewSocialPresence;

    @UiThread
    public CommServeFragment_ViewBinding(final CommServeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has a different
        // type.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tv_community = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tv_community'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_social_presence, "field 'iv_social_presence' and method 'gotoSocial'");
        target.iv_social_presence = Utils.castView(view, R.id.iv_social_presence, "field 'iv_social_presence'", CircleImageView.class);
        // Kept so unbind can detach the click listener.
        viewSocialPresence = view;
        // The debouncing listener drops repeated taps in quick succession, so gotoSocial opens
        // ElegantActivity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.gotoSocial();
            }
        });
        target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
        target.middle_banner = Utils.findRequiredViewAsType(source, R.id.middle_banner, "field 'middle_banner'", BGABanner.class);

        target.ll_barpanerent = Utils.findRequiredViewAsType(source, R.id.ll_barpanerent, "field 'll_barpanerent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommServeFragment target = this.target;
        // A second unbind fails, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the view hierarchy after the view is destroyed.
        target.smartRefreshLayout = null;
        target.tv_community = null;
        target.recyclerView = null;
        target.iv_social_presence = null;
        target.ivMessage = null;
        target.middle_banner = null;
        target.ll_barpanerent = null;
        viewSocialPresence.setOnClickListener(null);
        viewSocialPresence = null;
    }
}
