/*
 * Wires the views of a ConveniencePhoneActivity layout into the activity's fields and clears them
 * again. The constructor looks up each view by id inside the given source view and assigns it to
 * the target. unbind nulls those fields and may run only once per binding.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.R;

public class ConveniencePhoneActivity_ViewBinding implements Unbinder {
	private ConveniencePhoneActivity target;

	@UiThread
	public ConveniencePhoneActivity_ViewBinding(ConveniencePhoneActivity target, View source) {
		this.target = target;
		// Each lookup throws with a message naming the field when the id is absent from source or
		// the view has another type, so a layout change fails here rather than later.
		target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
		target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
		target.ivHeaderBack = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'ivHeaderBack'", ImageView.class);
		target.rlHeaderBack = Utils.findRequiredViewAsType(source, R.id.rl_header_back, "field 'rlHeaderBack'", RelativeLayout.class);
		target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ConveniencePhoneActivity target = this.target;
		// Clearing target first makes a second unbind throw instead of running the clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rc = null;
		target.smartRefresh = null;
		target.ivHeaderBack = null;
		target.rlHeaderBack = null;
		target.tvHeaderTitle = null;
	}
}
