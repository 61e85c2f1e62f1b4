/*
 * Builds an empty page: onCreateView injects the presenter through MainComponent, attaches this
 * fragment to it as its view, and returns a bare FrameLayout.
 */
package com.bravilor.smarttown.composition.main.cloudsfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.base.BaseView;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;

import javax.inject.Inject;

/**
 * An empty page with its presenter.
 */
public class CloudsFragment extends BaseFragment implements BaseView {

    @Inject
    CloudsPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The component is built anew on each onCreateView, with a module that holds this
        // fragment.
        MainComponent.builder().appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        // Attaching follows injection, since presenter is null until inject returns.
        presenter.attachView(this);
        return new FrameLayout(getActivity());
    }

    /**
     * Nothing to do when the base view reports completion.
     */
    @Override
    public void onComplete() {
    }
}
