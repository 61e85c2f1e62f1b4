/*
 * RecyclerView adapter for news items with two row layouts: one with a picture when an item has a
 * photo, and a text-only one otherwise. getItemViewType picks the layout from the photo field, and
 * onBindViewHolder repeats the same test to cast the holder, so the two checks must stay in step.
 * Row taps go to an ItemClickListener, and changes to the collection checkbox go to a
 * StatusListener, each with the row position. toggleCollection and setCollection edit an item's
 * isCollection flag, where 1 means collected, and then redraw the list.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.location.StatusListener;
import com.bravilor.smarttown.entities.GNews;
import com.bravilor.smarttown.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @package com.bravilor.smarttown.composition.communityserve.view
 * @fileName GovernmentAdapter
 */
public class GovernmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Supplied by the constructor and used for every inflation and Glide load.
	 */
	private Context          context;
	/**
	 * After setNews this is the caller's own list object, so the caller's later changes show up
	 * here at the next redraw.
	 */
	List<GNews>      news;
	private ItemClickListener clickListener;
	public GovernmentAdapter(Context context) {
		this.context = context;
	}

	public void setNews(List<GNews> news) {
		this.news = news;
		notifyDataSetChanged();
	}

	public void addNews(List<GNews> news) {
		// news is null until setNews runs with a list; a new list is started in that case.
		if (this.news == null) {
			this.news = new ArrayList<>();
		}
		// Appends to the current list, which after setNews is the list the caller passed in.
		this.news.addAll( news );
		notifyDataSetChanged();
	}

	public List<GNews> getNews() {
		return news;
	}

	/**
	 * Flips the flag: 1 becomes 0 and any other value becomes 1, so 0 gives 1 and 2 also gives 1.
	 */
	public void toggleCollection(int position) {
		if (news.get( position ).getIsCollection() == 1) {
			news.get( position ).setIsCollection( 0 );
		} else {
			news.get( position ).setIsCollection( 1 );
		}
		notifyDataSetChanged();
	}

	public void setCollection(int isCollection, int position) {
		// Any value other than 1 is stored as 0.
		if (isCollection == 1) {
			news.get( position ).setIsCollection( 1 );
		} else {
			news.get( position ).setIsCollection( 0 );
		}
		notifyDataSetChanged();
	}

	/**
	 * Optional; collection checkbox changes are reported only when it is set.
	 */
	StatusListener checkListener;

	public void setCheckListener(StatusListener checkListener) {
		this.checkListener = checkListener;
	}

	@Override
	public int getItemViewType(int position) {
		// TextUtils.isEmpty is true for null as well as for "", so items without a photo get type
		// 0, the text-only layout.
		return TextUtils.isEmpty( news.get( position ).getPhoto() ) ? 0 : 1;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder viewHolder;
		// Type 0 gets the text-only holder and type 1 the picture holder, matching
		// getItemViewType.
		if (viewType == 0) {
			View v = LayoutInflater.from( context )
				.inflate( R.layout.government_news_item_nopic_layout, parent, false );
			viewHolder = new ViewHolder_NoPic( v );
		} else {
			View v = LayoutInflater.from( context ).inflate( R.layout.government_news_item_layout, parent, false );
			viewHolder = new ViewHolder( v );
		}
		return viewHolder;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		TextView  title;
		TextView  time;
		CheckBox  shareCheck;
		CheckBox  collectionCheck;
		ImageView image;

		public ViewHolder(View itemView) {
			super( itemView );
			title = (TextView) itemView.findViewById( R.id.tv_title );
			time = (TextView) itemView.findViewById( R.id.tv_time );
			shareCheck = (CheckBox) itemView.findViewById( R.id.tv_share );
			collectionCheck = (CheckBox) itemView.findViewById( R.id.tv_collection );
			image = (ImageView) itemView.findViewById( R.id.iv_content );
		}
	}

	public static class ViewHolder_NoPic extends RecyclerView.ViewHolder {

		TextView  title;
		TextView  time;
		CheckBox  shareCheck;
		CheckBox  collectionCheck;

		public ViewHolder_NoPic(View itemView) {
			super( itemView );
			title = (TextView) itemView.findViewById( R.id.tv_title );
			time = (TextView) itemView.findViewById( R.id.tv_time );
			shareCheck = (CheckBox) itemView.findViewById( R.id.tv_share );
			collectionCheck = (CheckBox) itemView.findViewById( R.id.tv_collection );
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
		viewHolder.itemView.setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// clickListener is called without a null check, so setOnItemClickListener must run
				// before any row is tapped.
				clickListener.onItemClick( v, position );
			}
		} );
		// This is the same photo test as getItemViewType, so each cast matches the holder created
		// for that row's type. The listener is replaced on every bind, and only the button image
		// is changed below, so binding itself does not fire onCheckedChanged.
		if (TextUtils.isEmpty( news.get( position ).getPhoto() )) {
			((ViewHolder_NoPic) viewHolder).collectionCheck.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					Log.d( "666", "onCheckedChanged ==" + isChecked );
					if (checkListener != null) {
						checkListener.onStatusChanged( isChecked, position );
					}
				}
			} );
			if (news != null) {
				((ViewHolder_NoPic) viewHolder).collectionCheck.setButtonDrawable( news.get( position )
					.getIsCollection() == 1 ? R.mipmap.img_collection_click : R.mipmap.img_collection );
				((ViewHolder_NoPic) viewHolder).title.setText( news.get( position ).getTitle() );
				((ViewHolder_NoPic) viewHolder).time.setText( news.get( position ).getPublishTime() );
			}
		} else {
			((ViewHolder) viewHolder).shareCheck.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
				// The share checkbox gets a listener that does nothing.
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				}
			} );
			((ViewHolder) viewHolder).collectionCheck.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					Log.d( "666", "onCheckedChanged ==" + isChecked );
					if (checkListener != null) {
						checkListener.onStatusChanged( isChecked, position );
					}
				}
			} );
			if (news != null) {
				((ViewHolder) viewHolder).collectionCheck.setButtonDrawable( news.get( position )
					.getIsCollection() == 1 ? R.mipmap.img_collection_click : R.mipmap.img_collection );
				((ViewHolder) viewHolder).title.setText( news.get( position ).getTitle() );
				((ViewHolder) viewHolder).time.setText( news.get( position ).getPublishTime() );
				// Only picture rows load an image, and their error image is the horizontal
				// variant.
				Glide.with( context )
					.load( UrlBuilder.toFullUrl( news.get( position ).getPhoto() ) )
					.placeholder( R.drawable.image_default )
					.error( R.drawable.image_error_horizontal )
					.into( ((ViewHolder) viewHolder).image );
			}
		}
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows, so nothing is bound before setNews or addNews has run.
		return news == null ? 0 : news.size();
	}

	public void setOnItemClickListener(ItemClickListener itemClickListener) {
		this.clickListener = itemClickListener;
	}

}
