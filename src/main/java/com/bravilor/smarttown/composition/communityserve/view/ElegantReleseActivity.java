/*
 * Hosts a CamaraFragment in the framelayout container and forwards activity results to it.
 * onCreate injects and attaches ServicePresenter, then puts a new fragment into the container.
 * onComplete does nothing here.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.ServeMarkerView;
import com.bravilor.smarttown.composition.communityserve.presenter.ServicePresenter;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;

import javax.inject.Inject;

/**
 * @package com.bravilor.smarttown.composition.communityserve.view
 * @fileName ElegantReleseActivity
 */
public class ElegantReleseActivity extends BaseActivity implements ServeMarkerView {

	@Inject
	ServicePresenter presenter;
	/**
	 * Set in onCreate; onActivityResult calls into it without a null check.
	 */
	CamaraFragment cameraFragment;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_elegant_relese_layout;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate( savedInstanceState );
		MainComponent.builder().appComponent( getComponent() )
			.mainModule( new MainModule( this, BaseDataManager.getInstance( dataManager ) ) )
			.build()
			.inject( this );
		presenter.attachView( this );
		cameraFragment = CamaraFragment.newInstance( "", "" );
		// replace removes anything already in the container before adding the new fragment.
		getSupportFragmentManager().beginTransaction()
			.replace( R.id.framelayout, cameraFragment )
			.commit();
	}

	@Override
	public void onComplete() {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode and data are passed on, so the fragment receives every result this
		// activity gets, whatever request started it.
		cameraFragment.onPhotoResult( resultCode,data );
	}
}
