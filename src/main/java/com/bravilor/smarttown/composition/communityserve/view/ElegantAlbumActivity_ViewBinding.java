/*
 * Binds ElegantAlbumActivity's grid, title and back icon fields to views found by id, and routes
 * clicks on rl_header_back to finishActivity through a debouncing listener. unbind clears those
 * fields and the listener, and it throws if it is called a second time.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravilor.smarttown.R;

/**
 * @package com.bravilor.smarttown.composition.communityserve.view
 * @fileName ElegantAlbumActivity_ViewBinding
 */
public class ElegantAlbumActivity_ViewBinding implements Unbinder {

	/**
	 * Null after unbind, which marks the bindings as cleared.
	 */
	private ElegantAlbumActivity target;

	private View backView;

	@UiThread
	public ElegantAlbumActivity_ViewBinding(final ElegantAlbumActivity target, View source) {
		this.target = target;
		// The gridView field is bound to the view with id listView.
		target.gridView = Utils.findRequiredViewAsType( source, R.id.listView, "field 'gridView'", GridView.class );
		target.tv_header_title = Utils.findRequiredViewAsType( source, R.id.tv_header_title,
			"field 'tv_header_title'", TextView.class );
		target.iv_header_back = Utils.findRequiredViewAsType( source, R.id.iv_header_back, "field 'iv_header_back'",
			ImageView.class );
		View view;
		// This view is kept in backView only so unbind can remove its listener.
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
		ElegantAlbumActivity target = this.target;
		// Guards against a repeat call, after which no field would be reset.
		if (target == null) throw new IllegalStateException( "Bindings already cleared." );
		this.target = null;
		target.gridView = null;
		target.tv_header_title = null;
		target.iv_header_back = null;
		backView.setOnClickListener( null );
		backView = null;
	}
}
