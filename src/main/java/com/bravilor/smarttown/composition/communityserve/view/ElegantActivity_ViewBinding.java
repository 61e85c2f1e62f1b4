/*
 * Connects ElegantActivity's annotated fields and click methods to the views under a layout root.
 * The constructor looks up each required view by id and stores it in the activity's fields. It
 * also routes clicks on tv_header_exit to relese and on rl_header_back to finishActivity through
 * debouncing listeners. unbind reverses this by clearing the fields and the listeners, and it can
 * succeed only once.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravilor.smarttown.R;

/**
 * @package com.bravilor.smarttown.composition.communityserve.view
 * @fileName ElegantActivity_ViewBinding
 */
public class ElegantActivity_ViewBinding implements Unbinder {

	/**
	 * Non-null between construction and unbind; null marks the bindings as already cleared.
	 */
	private ElegantActivity target;

	/**
	 * Both click views are kept only so unbind can detach their listeners.
	 */
	private View releseView;
	private View backView;

	@UiThread
	public ElegantActivity_ViewBinding(final ElegantActivity target, View source) {
		this.target = target;
		target.recyclerView = Utils.findRequiredViewAsType( source, R.id.recyclerView, "field 'recyclerView'",
			RecyclerView.class );
		target.smartRefresh = Utils.findRequiredViewAsType( source, R.id.smartRefresh, "field 'smartRefresh'",
			SmartRefreshLayout.class );
		target.tv_header_title = Utils.findRequiredViewAsType( source, R.id.tv_header_title,
			"field 'tv_header_title'", TextView.class );
		target.iv_header_back = Utils.findRequiredViewAsType( source, R.id.iv_header_back, "field 'iv_header_back'",
			ImageView.class );
		View view;
		// The same view serves as a field and as a click target, so it is looked up once and then
		// cast to TextView.
		view = Utils.findRequiredView( source, R.id.tv_header_exit, "field 'tv_header_exit' and method 'relese'" );
		target.tv_header_exit = Utils.castView( view, R.id.tv_header_exit, "field 'tv_header_exit'", TextView.class );
		releseView = view;
		// The debouncing listener ignores a click that follows another one too closely, so a
		// double tap starts the release screen only once.
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.relese();
			}
		} );
		// rl_header_back has no field in the activity; only its click is bound.
		view = Utils.findRequiredView( source, R.id.rl_header_back, "method 'finishActivity'" );
		backView = view;
		view.setOnClickListener( new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.finishActivity();
			}
		} );
	}

	@Override
	@CallSuper
	public void unbind() {
		ElegantActivity target = this.target;
		// A second unbind throws, because target was set to null by the first.
		if (target == null) throw new IllegalStateException( "Bindings already cleared." );
		this.target = null;
		target.recyclerView = null;
		target.smartRefresh = null;
		target.tv_header_title = null;
		target.iv_header_back = null;
		target.tv_header_exit = null;
		releseView.setOnClickListener( null );
		releseView = null;
		backView.setOnClickListener( null );
		backView = null;
	}
}
