/*
 * Shows the goods type names in a vertical list and asks for them once its view is built.
 * onCreateView binds the views, injects the presenter through a component whose module gets this
 * fragment as the data callback, and only then attaches the adapter and starts the load. The names
 * come back through onTypeNamesLoaded, which passes them to the adapter.
 */
package com.bravilor.smarttown.composition.main.classificationfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravilor.common.base.BaseFragment;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;

import java.util.List;

import javax.inject.Inject;

/**
 * Goods categories: the list of the type names kept on the device.
 */
public class ClassificationFragment extends BaseFragment implements ClassificationContract.DataCallback {

    @BindView(R.id.scanning_img)
    ImageView scanningImg;
    @BindView(R.id.advisory_img)
    ImageView advisoryImg;
    @BindView(R.id.classic_recycle)
    RecyclerView typeOfGoodsNameView;
    @BindView(R.id.classic_icon_view)
    RecyclerView classicIconView;

    @Inject
    TypeOfGoodsNamePresenter presenter;

    private TypeOfGoodsNameAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_classification, container, false);
        // The binding is kept in unbinder so the base fragment can release it later. The bound
        // fields are only filled after this call.
        unbinder = ButterKnife.bind(this, view);
        // Injection needs the bound views in place and must come before presenter is used below.
        // The module receives this fragment, so the presenter's results come back to
        // onTypeNamesLoaded.
        DaggerClassificationComponent.builder()
                .classificationModule(new ClassificationModule(this, BaseDataManager.getInstance(dataManager)))
                .appComponent(getComponent())
                .build()
                .inject(this);
        // The adapter is created and attached before the load starts, since onTypeNamesLoaded uses
        // it.
        adapter = new TypeOfGoodsNameAdapter(R.layout.item_goods_type_name);
        typeOfGoodsNameView.setLayoutManager(new LinearLayoutManager(getActivity()));
        typeOfGoodsNameView.setAdapter(adapter);
        presenter.loadTypeOfNames();
        return view;
    }

    @Override
    public void onTypeNamesLoaded(List<String> typeOfNames) {
        // Each delivery passes the whole list to the adapter.
        adapter.setNewData(typeOfNames);
    }
}
