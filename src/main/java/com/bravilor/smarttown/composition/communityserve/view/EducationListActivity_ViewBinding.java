/*
 * Connects EducationListActivity's header views and click handlers to its layout. The constructor
 * assigns the three header fields and routes clicks on iv_header_exit to doSearsh and clicks on
 * rl_header_back to doBack. It keeps both clicked views so that unbind can detach their listeners.
 * unbind clears the fields and listeners and throws if called a second time.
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

public class EducationListActivity_ViewBinding implements Unbinder {
	private EducationListActivity target;

	/**
	 * Stored only so unbind can reach these views again to remove their listeners.
	 */
	private View searchView;
	private View headerBackView;

	@UiThread
	public EducationListActivity_ViewBinding(final EducationListActivity target, View source) {
		this.target = target;

		View view;
		target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
		target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
		// iv_header_exit is both a field and a click source, so one lookup serves the cast and the
		// listener.
		view = Utils.findRequiredView(source, R.id.iv_header_exit, "field 'iv_header_exit' and method 'doSearsh'");
		target.iv_header_exit = Utils.castView(view, R.id.iv_header_exit, "field 'iv_header_exit'", ImageView.class);
		searchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doSearsh();
			}
		});
		view = Utils.findRequiredView(source, R.id.rl_header_back, "method 'doBack'");
		headerBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.doBack();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		EducationListActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_header_title = null;
		target.iv_header_back = null;
		target.iv_header_exit = null;

		// Removing the listeners drops the anonymous classes' references to the activity.
		searchView.setOnClickListener(null);
		searchView = null;
		headerBackView.setOnClickListener(null);
		headerBackView = null;
	}
}
