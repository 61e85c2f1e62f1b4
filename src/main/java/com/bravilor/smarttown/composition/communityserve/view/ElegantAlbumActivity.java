/*
 * Shows the images of one community entry in a grid and opens a full-screen preview when one is
 * tapped. onCreate injects and attaches SceneryDetailPresenter, builds the header with a loading
 * dialog and the grid, then requests details for the id from the launching intent plus the user's
 * cell id. showElegants fills two parallel lists: thumbnails for the grid and full-size addresses
 * for the preview. On a tap, the on-screen bounds of the visible thumbnails are recorded on the
 * originals before the preview starts at the tapped position.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.previewlibrary.GPreviewBuilder;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.ElegantListContract;
import com.bravilor.smarttown.composition.communityserve.presenter.SceneryDetailPresenter;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.customerview.FlowerDialog;
import com.bravilor.smarttown.entities.Elegant;
import com.bravilor.smarttown.entities.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @package com.bravilor.smarttown.composition.communityserve.view
 * @fileName ElegantAlbumActivity
 */
public class ElegantAlbumActivity extends BaseActivity
	implements ElegantListContract.AlbumView {

	@Inject
	SceneryDetailPresenter presenter;
	@BindView(R.id.listView)
	GridView         gridView;
	/**
	 * Created in initGrid; showElegants gives it the thumbnail list.
	 */
	ElegantAlbumAdapter adapter;
	private FlowerDialog loadingDialog;
	@BindView(R.id.iv_header_back)
	ImageView   iv_header_back;
	@BindView(R.id.tv_header_title)
	TextView    tv_header_title;
	/**
	 * thumbs and originals are parallel: index i in both comes from the same entry, so a grid
	 * position is also a preview index.
	 */
	private ArrayList<UserViewInfo> thumbs    = new ArrayList<>();
	private ArrayList<UserViewInfo> originals = new ArrayList<>();
	/**
	 * Stays empty when the user has no community info.
	 */
	String cellId = "";

	@Override
	protected int getLayoutId() {
		return R.layout.activity_elegant_album_layout;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
		MainComponent.builder().appComponent( getComponent() )
			.mainModule( new MainModule( this, BaseDataManager.getInstance( dataManager ) ) )
			.build()
			.inject( this );
		presenter.attachView( this );
		presenter.attachContext( this );
		initHeader();
		initGrid();
		if (MyApplication.getUserBean().getCommunityInfo() != null) {
			cellId = MyApplication.getUserBean().getCommunityInfo().cellId;
		}
		// initHeader must run before this line, because it creates loadingDialog.
		loadingDialog.show();
		// The id is the extra set by ElegantAdapter's row click; a missing extra sends null.
		presenter.loadSceneryDetail( getIntent().getStringExtra( "id" ), cellId );
	}

	private void initHeader() {
		tv_header_title.setText( "社区风采" );
		iv_header_back.setVisibility( View.VISIBLE );
		loadingDialog = new FlowerDialog.FlowerDialogBuilder( this ).setMessage( "加载中..." ).build();
		loadingDialog.setCanceledOnTouchOutside( false );
	}
	@OnClick(R.id.rl_header_back)
	public void finishActivity() {
		finish();
	}

	private void initGrid() {
		adapter = new ElegantAlbumAdapter( this );
		gridView.setAdapter( adapter );
		gridView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Bounds are measured again on every tap, so the preview opens from where each
				// thumbnail sits now, even after scrolling.
				updateImageBounds( gridView.getFirstVisiblePosition() );
				GPreviewBuilder.from( ElegantAlbumActivity.this ).setData( originals ).setCurrentIndex( position )
					.setType( GPreviewBuilder.IndicatorType.Dot ).start();
			}
		} );
	}

	// Records each visible thumbnail's on-screen bounds for the preview transition
	private void updateImageBounds(int firstVisibleItem) {
		// getChildAt counts only attached children, so the child index is shifted by the first
		// visible position: with position 4 first, position 6 is child 2. Positions past the last
		// attached child get a null view and keep an empty Rect.
		for (int i = firstVisibleItem; i < originals.size(); i++) {
			View itemView = gridView.getChildAt( i - firstVisibleItem );
			Rect imageBounds = new Rect();
			if (null != itemView) {
				((ImageView) itemView.findViewById( R.id.iv_content )).getGlobalVisibleRect( imageBounds );
			}
			originals.get( i ).setBounds( imageBounds );
		}
	}

	@Override
	public void showLoadFailed() {
		// Only the dialog is dismissed; the grid keeps whatever it showed before.
		if(loadingDialog!=null&&loadingDialog.isShowing()){
			loadingDialog.dismiss();
		}
	}

	@Override
	public void showElegants(List<Elegant> elegants) {
		if(loadingDialog!=null&&loadingDialog.isShowing()){
			loadingDialog.dismiss();
		}
		// Both lists are cleared before refilling, so a repeated response replaces the images
		// instead of adding to them.
		thumbs.clear();
		originals.clear();
		for (int i = 0; i < elegants.size(); i++) {
			thumbs.add( new UserViewInfo( elegants.get( i ).getTHUM_ADDRESS() ) );
			originals.add( new UserViewInfo( elegants.get( i ).getFILE_ADDRESS() ) );
		}
		// Only thumbnails go to the grid; originals stay here for the preview.
		adapter.setItems( thumbs );
	}

	@Override
	public void onComplete() {
		navigateTo( LoginActivity.class, 1 );
	}
}
