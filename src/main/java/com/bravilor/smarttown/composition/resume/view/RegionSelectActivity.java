/*
 * Screen that walks the user through province, city and area lists and returns the chosen names.
 * AddressPresenter loads each list and calls back showAddresses with the requested level (1
 * province, 2 city, 3 area). Item clicks choose the next request from the field level, which
 * counts completed steps and is advanced inside showAddresses. Back steps return to the stored
 * province or city list. The result intent carries the three names under region_province,
 * region_city and region_area with result code 200.
 */
package com.bravilor.smarttown.composition.resume.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.resume.view.adapter.RegionAdapter;
import com.bravilor.smarttown.composition.resume.view.contract.AddressContract;
import com.bravilor.smarttown.composition.resume.view.presenter.AddressPresenter;
import com.bravilor.smarttown.entities.AddressBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 逐级选择省、市、区，并将结果返回
 */
public class RegionSelectActivity extends BaseActivity implements AddressContract.AddressView{
    @BindView(R.id.tv_address_title)
    TextView tvAddressTitle;
    private ListView listView;
    private List<AddressBean> provinceList = new ArrayList<AddressBean>();
    private List<AddressBean> cityList = new ArrayList<AddressBean>();
    private List<AddressBean> areaList = new ArrayList<AddressBean>();
    private List<AddressBean> currentList;
    private RegionAdapter adapter;
    /**
     * Steps completed: 0 while provinces show, 1 for cities, 2 for areas, 3 once an area is
     * picked.
     */
    private int level = 0;
    private int provinceLevel = 1;
    private int cityLevel = 2;
    private int areaLevel = 3;
    /**
     * Last clicked item; showAddresses reads its name as the province or city once the next list
     * arrives.
     */
    private AddressBean selectedAddress;

    private String provinceName;
    private String cityName;
    private String areaName;

    @Inject AddressPresenter regionPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_region;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = (ListView)findViewById(R.id.list);
        initInjector();
        setListeners();
    }

    private void initInjector() {
        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager))).build().inject(this);
        regionPresenter.attachView(this);
        regionPresenter.attachContext((Context) this);
        // The first request passes an empty code with provinceLevel. showAddresses with level 1
        // shows the province title and keeps the list for going back.
        regionPresenter.loadAddresses("", provinceLevel);
    }

    private void setListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: at level 0 a province click requests its cities with cityLevel 2; when
                // they arrive, showAddresses records the province name and moves level to 1.
                selectedAddress  = (AddressBean) adapter.getItem(position);
                if (level == 0) {
                    regionPresenter.loadAddresses(selectedAddress.getCode(), cityLevel);
                } else if (level == 1) {
                    regionPresenter.loadAddresses(selectedAddress.getCode(), areaLevel);
                } else if (level == areaLevel-1) {
                    areaName = selectedAddress.getName();
                    level ++;
                    finishWithResult();
                }
            }
        });
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("region_province", provinceName);
        intent.putExtra("region_city", cityName);
        intent.putExtra("region_area", areaName);
        setResult(200, intent);
        finish();
    }

    @Override
    public void showAddresses(List<AddressBean> addressBeans, int level) {
        // The parameter level shadows the field, so the field is changed only through this.level.
        currentList = new ArrayList<>();
        adapter = new RegionAdapter(this, addressBeans);
        listView.setAdapter(adapter);
        // The province title is the default and is overwritten for the city and area levels.
        tvAddressTitle.setText("选择省份");
        adapter.updateData(addressBeans);
        if (level == provinceLevel) {
            // Kept so that back from the city list can restore it.
            provinceList = addressBeans;
        }
        if (level == cityLevel) {
            tvAddressTitle.setText("选择城市");
            currentList.clear();
            adapter.updateData(addressBeans);
            cityList = addressBeans;
            provinceName = selectedAddress.getName();
            this.level ++;
        }
        if (level == areaLevel) {
            tvAddressTitle.setText("选择地区");
            cityName = selectedAddress.getName();
            // A city with no areas ends selection here, returning a null area name.
            if (addressBeans.size()==0) {
                finishWithResult();
            }else{
                currentList.clear();
                adapter.updateData(addressBeans);
                this.level ++;
            }
        }
    }

    @Override
    public void onAddressLoadFailed() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onBackPressed() {
        // At level 0 back leaves the screen, and neither branch below matches there.
        if (level == 0) {
            super.onBackPressed();
        }
        if (level == 1) {
            tvAddressTitle.setText("选择省份");
            currentList.clear();
            // Reloads the saved list; no new request is made.
            adapter.updateData(provinceList);
            level --;
        } else if (level == 2) {
            tvAddressTitle.setText("选择城市");
            currentList.clear();
            adapter.updateData(cityList);
            level --;
        }
    }
}
