/*
 * Connects EduDetailActivity's fields and click handlers to the views of its layout. The
 * constructor looks up each view by id in source and assigns it to the matching activity field. It
 * then installs listeners that forward clicks on the join button to join and on the header back
 * area to doBack. unbind reverses this by nulling the fields and removing both listeners, and it
 * may run only once.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.customerview.PileLayout;

public class EduDetailActivity_ViewBinding implements Unbinder {
	private EduDetailActivity target;

	/**
	 * Kept only so unbind can remove the click listeners; the back area has no activity field of
	 * its own.
	 */
	private View joinView;
	private View headerBackView;

	@UiThread
	public EduDetailActivity_ViewBinding(final EduDetailActivity target, View source) {
		this.target = target;

		View view;
		target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
		target.iv_header_back = Utils.findRequiredViewAsType(source, R.id.iv_header_back, "field 'iv_header_back'", ImageView.class);
		target.iv_header_exit = Utils.findRequiredViewAsType(source, R.id.iv_header_exit, "field 'iv_header_exit'", ImageView.class);
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.tv_teacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tv_teacher'", TextView.class);
		target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
		target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
		target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
		target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
		target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
		target.iv_detail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'iv_detail'", ImageView.class);
		target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
		target.pile = Utils.findRequiredViewAsType(source, R.id.pile, "field 'pile'", PileLayout.class);
		target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
		// The join button is looked up once and serves both as the btn_join field and as the click
		// source, so the cast and the listener refer to the same view.
		view = Utils.findRequiredView(source, R.id.btn_join, "field 'btn_join' and method 'join'");
		target.btn_join = Utils.castView(view, R.id.btn_join, "field 'btn_join'", Button.class);
		joinView = view;
		// DebouncingOnClickListener filters clicks that arrive in quick succession before it
		// forwards them to join.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.join();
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
		EduDetailActivity target = this.target;
		// A second unbind throws here, before any field or listener is touched.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_header_title = null;
		target.iv_header_back = null;
		target.iv_header_exit = null;
		target.tv_title = null;
		target.tv_teacher = null;
		target.tv_time = null;
		target.tv_address = null;
		target.tv_pay = null;
		target.tv_tel = null;
		target.tv_company = null;
		target.iv_detail = null;
		target.tv_content = null;
		target.pile = null;
		target.tv_num = null;
		target.btn_join = null;

		// Removing the listeners drops the anonymous classes' references to the activity held by
		// these views.
		joinView.setOnClickListener(null);
		joinView = null;
		headerBackView.setOnClickListener(null);
		headerBackView = null;
	}
}
