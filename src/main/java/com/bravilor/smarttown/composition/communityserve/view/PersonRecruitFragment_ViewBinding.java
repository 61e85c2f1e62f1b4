/*
 * Connects a PersonRecruitFragment to its inflated view by looking up the ListView and the
 * SmartRefreshLayout by id and storing them in the fragment's fields. unbind nulls both fields and
 * rejects a second call.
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

public class PersonRecruitFragment_ViewBinding implements Unbinder {
  private PersonRecruitFragment target;

  @UiThread
  public PersonRecruitFragment_ViewBinding(PersonRecruitFragment target, View source) {
    this.target = target;

    target.lvListview = Utils.findRequiredViewAsType(source, R.id.lv_listview, "field 'lvListview'", ListView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonRecruitFragment target = this.target;
    // target is cleared on the first unbind, so a repeat call throws instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvListview = null;
    target.smartRefresh = null;
  }
}
