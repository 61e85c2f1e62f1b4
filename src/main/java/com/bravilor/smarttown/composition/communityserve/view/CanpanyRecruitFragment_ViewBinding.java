/*
 * Connects the fragment's two annotated view fields to views found in the inflated layout, and
 * clears them again on unbind. Each lookup is required, so a layout that lacks either id fails
 * when binding rather than on first use.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.R;

public class CanpanyRecruitFragment_ViewBinding implements Unbinder {

    private CanpanyRecruitFragment target;

    @UiThread
    public CanpanyRecruitFragment_ViewBinding(CanpanyRecruitFragment target, View source) {
        this.target = target;

        target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CanpanyRecruitFragment target = this.target;
        // A second unbind throws, since the target reference is cleared before the fields are
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvListview = null;
        target.smartRefresh = null;
    }
}
