/*
 * RecyclerView adapter for community entries. Each row shows an entry's text, its creation time
 * and a thumbnail loaded with Glide. The activity appends pages with addElegants and uses
 * getLastId as the paging cursor. Tapping a row opens ElegantAlbumActivity with that entry's id.
 * The list only grows: the adapter has no way to remove or reset entries.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.entities.Elegant;

import java.util.ArrayList;
import java.util.List;

/**
 * @package com.bravilor.smarttown.composition.communityserve.view
 * @fileName ElegantAdapter
 */
public class ElegantAdapter extends RecyclerView.Adapter {
	/**
	 * Taken from the parent in inflateViewHolder, so it is null until the first holder has been
	 * created; binding and row clicks depend on that order.
	 */
	private Context       context;
	List<Elegant> elegants = new ArrayList<>();

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		// The cast holds because onCreateViewHolder only ever returns this class's ViewHolder.
		bindViewHolder( (ViewHolder) viewHolder, position );
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return inflateViewHolder( parent, viewType );
	}

	public void addElegants(List<Elegant> elegants) {
		// A null list throws from addAll. The whole list is redrawn after every page rather than
		// only the inserted range.
		this.elegants.addAll( elegants );
		notifyDataSetChanged();
	}

	public List<Elegant> getElegants() {
		return elegants;
	}

	public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
		context = parent.getContext();
		View v = LayoutInflater.from( parent.getContext() ).inflate( R.layout.adapter_elegant_layout, parent, false );
		return new ViewHolder( v );
	}


	public void bindViewHolder(ViewHolder holder, final int position) {
		holder.itemView.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent( context, ElegantAlbumActivity.class );
				// position is captured when the row is bound, and the entry at that index is read
				// when the row is tapped.
				intent.putExtra( "id", elegants.get( position ).getId() );
				context.startActivity( intent );
			}
		} );
		holder.title.setText( elegants.get( position ).getRELATION_CONTENT() );
		holder.time.setText( elegants.get( position ).getCREATE_TIME() );
		// The stored thumbnail address goes through UrlBuilder.toFullUrl before loading. The
		// placeholder shows while the image loads, and the error image shows if the load fails.
		Glide.with( context )
			.load( UrlBuilder.toFullUrl( elegants.get( position ).getTHUM_ADDRESS() ) )
			.placeholder( R.drawable.image_default )
			.error( R.drawable.image_error )
			.into( holder.content );
	}

	@Override
	public int getItemCount() {
		return elegants == null ? 0 : elegants.size();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		TextView  title;
		TextView  time;
		RelativeLayout goinLayout;
		ImageView content;

		public ViewHolder(View itemView) {
			super( itemView );
			title = (TextView) itemView.findViewById( R.id.tv_title );
			time = (TextView) itemView.findViewById( R.id.tv_time );
			goinLayout = (RelativeLayout) itemView.findViewById( R.id.rl_goin );
			content = (ImageView) itemView.findViewById( R.id.iv_content );
		}
	}

	public String getLastId() {
		// Returns the id of the last entry, for example "9" for ids 7, 8 and 9. It returns "" when
		// nothing is loaded, which callers treat as a first-page request.
		return elegants.isEmpty() ? "" : elegants.get( (elegants.size() - 1) ).getId();

	}
}
