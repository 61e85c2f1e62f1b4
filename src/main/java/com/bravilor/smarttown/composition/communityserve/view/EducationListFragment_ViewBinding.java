/*
 * Assigns EducationListFragment's refresh layout, list view and recycler view from the inflated
 * view by id, and nulls them again in unbind. A missing or mistyped view makes the constructor
 * throw, and a second unbind throws as well.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.R;

public class EducationListFragment_ViewBinding implements Unbinder {
	private EducationListFragment target;

	@UiThread
	public EducationListFragment_ViewBinding(EducationListFragment target, View source) {
		this.target = target;
		target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh_refreshCommon, "field 'smartRefresh'", SmartRefreshLayout.class);
		target.listView = Utils.findRequiredViewAsType(source, R.id.listView_refreshCommon, "field 'listView'", ListView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_refreshCommon, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		EducationListFragment target = this.target;
		// unbind works once; after it runs, the binding holds no reference to the fragment.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.smartRefresh = null;
		target.listView = null;
		target.recyclerView = null;
	}
}
