/*
 * Fragment that shows the community market layout and acts as its CommMarketView. In onCreateView
 * it builds a MainComponent from the host's component and a MainModule wrapping itself and a
 * BaseDataManager, injects its presenter, attaches itself to it, and only then inflates the
 * layout. Two optional string arguments are read earlier, in onCreate.
 */
package com.bravilor.smarttown.composition.communitymarket.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communitymarket.presenter.CommMarketPresenter;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;

import javax.inject.Inject;

public class CommMarketFragment extends BaseFragment implements CommMarketView{

  @Inject
  CommMarketPresenter presenter;

  private String param1;
  private String param2;

  public CommMarketFragment() {
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are optional; without a bundle both params stay null.
    if (getArguments() != null) {
      param1 = getArguments().getString("param1");
      param2 = getArguments().getString("param2");
    }
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    initInjection();
    return inflater.inflate(R.layout.fragment_comm_market, container, false);
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override public void onDetach() {
    super.onDetach();
  }

  private void initInjection() {
     MainComponent.builder().appComponent(getComponent()).mainModule(
      new MainModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
    // attachView must come after inject, because presenter stays null until the component fills
    // it.
    presenter.attachView(this);
  }

  @Override public void onComplete() {

  }
  
}
