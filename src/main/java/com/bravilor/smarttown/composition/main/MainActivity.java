/*
 * Injects the presenter in onCreate, attaches this activity as its view, then asks it for data.
 * onDestroy clears the presenter's disposables. showData and onComplete do nothing here.
 */
package com.bravilor.smarttown.composition.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.widget.bottomnavigation.BottomNavigationBar;
import com.bravilor.smarttown.R;

import javax.inject.Inject;

/**
 * Frame of a bottom navigation bar over a content container.
 */
public class MainActivity extends BaseActivity implements MainContract.MainView {

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar bottomNavigationBar;
    @BindView(R.id.main_container)
    FrameLayout mainContainer;

    @Inject
    MainPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before attachView, since presenter stays null until inject sets it.
        DaggerMainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build()
                .inject(this);
        // The presenter gets its view before any data is requested.
        presenter.attachView(this);
        presenter.requestData();
    }

    @Override
    public void showData() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's disposables when the activity is destroyed, the counterpart of
        // requestData in onCreate.
        presenter.clearDisposables();
    }
}
