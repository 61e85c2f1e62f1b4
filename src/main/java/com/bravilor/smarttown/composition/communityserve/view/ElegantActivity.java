/*
 * Shows a paged vertical list of community entries loaded through SceneryPresenter, with pull-up
 * loading of further pages. onCreate injects dependencies, attaches this activity to the presenter
 * as view and context, sets up the header and list, requests the first page with an empty last id,
 * then adds a hidden emotion panel fragment. The presenter answers through showRecommends,
 * showLoadFailed or onComplete. Each page is appended to the adapter, and the id of the adapter's
 * last entry becomes the cursor for the next request.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.ElegantRecommendContract;
import com.bravilor.smarttown.composition.communityserve.presenter.SceneryPresenter;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.entities.Elegant;
import com.bravilor.smarttown.expression.EmotionMainFragment;

import java.util.List;

import javax.inject.Inject;

/**
 * @package com.bravilor.smarttown.composition.communityserve.view
 * @fileName ElegantActivity
 */
public class ElegantActivity extends BaseActivity implements ElegantRecommendContract.RecommendView {

	/**
	 * Filled by the component built in onCreate, so it is null until that injection has run.
	 */
	@Inject
	SceneryPresenter presenter;
	@BindView(R.id.recyclerView)
	RecyclerView    recyclerView;
	@BindView(R.id.smartRefresh)
	SmartRefreshLayout smartRefresh;
	private ElegantAdapter adapter;
	@BindView(R.id.tv_header_title)
	TextView    tv_header_title;
	@BindView(R.id.iv_header_back)
	ImageView   iv_header_back;
	@BindView(R.id.tv_header_exit)
	TextView    tv_header_exit;
	private EmotionMainFragment          emotionFragment;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_elegant_layout;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
		// Injection has to come before the attachView call below, otherwise presenter is still
		// null there.
		MainComponent.builder().appComponent( getComponent() )
			.mainModule( new MainModule( this, BaseDataManager.getInstance( dataManager ) ) )
			.build()
			.inject( this );
		presenter.attachView( this );
		presenter.attachContext( this );
		initHeader();
		initRecycler();
		// An empty last id requests the first page; loadElegants adds the user's community cell id
		// when there is one.
		loadElegants( "" );
		initEmotionFragment();
	}

	private void initHeader() {
		tv_header_title.setText( "社区风采" );
		iv_header_back.setVisibility( View.VISIBLE );
		tv_header_exit.setVisibility( View.VISIBLE );
		tv_header_exit.setText( "编辑" );
		// The last visibility call wins, so the edit button ends hidden even though it was made
		// visible and labelled just above; its click binding to relese still exists.
		tv_header_exit.setVisibility( View.GONE );
	}

	@OnClick(R.id.rl_header_back)
	public void finishActivity() {
		finish();
	}

	@OnClick(R.id.tv_header_exit)
	public void relese() {
		startActivity( new Intent( ElegantActivity.this, ElegantReleseActivity.class ) );
	}

	/**
	 * Without community info an empty cell id is sent. lastId is the id of the last entry already
	 * shown, or empty for the first page.
	 */
	private void loadElegants(String lastId) {
		if (MyApplication.getUserBean().getCommunityInfo() != null) {
			presenter.loadScenery( MyApplication.getUserBean().getCommunityInfo().cellId, lastId );
		} else {
			presenter.loadScenery( "", lastId );
		}
	}

	private void initRecycler() {
		adapter = new ElegantAdapter();
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager( context );
		recyclerView.setLayoutManager( linearLayoutManager );
		linearLayoutManager.setOrientation( OrientationHelper.VERTICAL );
		recyclerView.setAdapter( adapter );
		recyclerView.setItemAnimator( new DefaultItemAnimator() );
		// With false, the footer does not stay attached to the content after loading has finished.
		smartRefresh.setEnableFooterFollowWhenLoadFinished( false );
		smartRefresh.setOnLoadMoreListener( new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				// If nothing has been loaded yet, for example because the first request failed,
				// the pull starts again from the first page. Otherwise the id of the last loaded
				// item is passed: entries with ids a, b and c give "c".
				if (adapter.getElegants() == null || adapter.getElegants().size() <= 0) {
					loadElegants( "" );
				} else {
					loadElegants( adapter.getLastId() );
				}
			}
		} );
	}

	// Adds the emotion panel fragment, initially hidden
	public void initEmotionFragment() {
		Bundle bundle = new Bundle();
		// These two flags travel to EmotionMainFragment as its arguments under exactly these keys.
		bundle.putBoolean( "bind_to_edittext", true );
		bundle.putBoolean( "hide bar's editText and btn", false );
		emotionFragment = (EmotionMainFragment) EmotionMainFragment.newInstance( EmotionMainFragment.class, bundle );
		emotionFragment.bindToContentView( smartRefresh );
		FragmentTransaction                   transaction = getSupportFragmentManager().beginTransaction();
		transaction.add( R.id.fl_emotionview_main, emotionFragment );
		transaction.hide( emotionFragment );
		// Because the transaction is on the back stack, the first back press pops it and removes
		// the panel before the activity can finish.
		transaction.addToBackStack( null );
		transaction.commit();
	}

	@Override
	public void onComplete() {
		// The presenter calls this to send the user to LoginActivity, passing 1 as the request
		// code.
		navigateTo( LoginActivity.class, 1 );
	}

	@Override
	public void showRecommends(List<Elegant> elegants) {
		// Entries are always appended, never replaced. An empty page marks the list as having no
		// more data, which stops further load-more triggers, and a non-empty page ends the load as
		// a success.
		adapter.addElegants( elegants );
		if (elegants.size() != 0) {
			smartRefresh.finishLoadMore( true );
		} else {
			smartRefresh.finishLoadMoreWithNoMoreData();
		}
	}

	@Override
	public void showLoadFailed() {
		// False marks the load as failed, so the user can pull again; the adapter keeps what it
		// already shows.
		smartRefresh.finishLoadMore( false );
	}
}
