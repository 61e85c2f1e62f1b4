/*
 * Shows the screen where the user picks a city. Two grids are filled by two presenter requests:
 * type 1 for cities that are open and type 2 for cities not yet open. A location receiver shows
 * the current city, and location updates run only between onResume and onPause. One loading dialog
 * covers both requests, and the first presenter callback to arrive dismisses it. Tapping an open
 * city starts CommunityActivity with that city's id and name; tapping a later city only shows a
 * toast, and the static instance lets CommunityActivity close this screen.
 */
package com.bravilor.smarttown.composition.location.city;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BaseActivity;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.location.LocationListener;
import com.bravilor.smarttown.composition.location.community.CommunityActivity;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.composition.util.LocationHelper;
import com.bravilor.smarttown.composition.util.LocationReceiver;
import com.bravilor.smarttown.customerview.FlowerDialog;
import com.bravilor.smarttown.entities.CityTownBean;

import java.util.List;

import javax.inject.Inject;

public class CityLocationActivity extends BaseActivity implements LocationListener, CityLocationContract.CityLocationView {

    @Inject
    CityLocationPresenter presenter;
    @BindView(R.id.tv_current_city)
    TextView tv_current_city;
    @BindView(R.id.gv_open_city)
    GridView gv_open_city;
    @BindView(R.id.gv_later_open_city)
    GridView gv_later_open_city;
    @BindView(R.id.tv_header_title)
    TextView tv_header_title;
    @BindView(R.id.iv_header_back)
    ImageView iv_header_back;

    LocationReceiver locationListener;
    private FlowerDialog loadingDialog;
    public LocationHelper locationHelper;
    /**
     * openCityAdapter backs the type 1 grid and laterOpenCityAdapter the type 2 grid; showCities
     * picks between them by type.
     */
    CityAdapter openCityAdapter, laterOpenCityAdapter;

    /**
     * Set in onCreate so CommunityActivity can finish this screen once a community is picked. It
     * holds the most recently created instance until that instance is destroyed.
     */
    public static CityLocationActivity instance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_location_layout;
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        //Dagger 注入
        MainComponent.builder().appComponent(getComponent()).mainModule(new MainModule(this,
                BaseDataManager.getInstance(dataManager))).build().inject(this);
        //P 与 V 绑定
        presenter.attachView(this);
        presenter.attachContext(this);

        // The location helper is shared through the application object, so this screen only adds
        // and removes its own receiver on it.
        locationHelper = ((MyApplication)getApplication()).compositionUtil;
        locationListener = new LocationReceiver(this);
        tv_header_title.setText("选择城市");
        iv_header_back.setVisibility(View.VISIBLE);
        loadingDialog = new FlowerDialog.FlowerDialogBuilder(this)
                .setMessage("加载中...")
                .build();
        // Neither Back nor a touch outside closes the dialog, so it stays up until a presenter
        // callback dismisses it.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(false);
        // Both adapters must exist before loadCities runs, because showCities writes into them.
        setupOpenCityGrid();
        setupLaterOpenCityGrid();
        // Shown once for two requests; the first reply dismisses it, and the second reply then
        // finds it already hidden.
        loadingDialog.show();

        // The two replies can arrive in either order; each carries back the type it was sent with,
        // and showCities routes it by that type.
        presenter.loadCities(1);
        presenter.loadCities(2);

    }

    private void setupOpenCityGrid() {
        openCityAdapter = new CityAdapter(this);
        gv_open_city.setAdapter(openCityAdapter);
        gv_open_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CityLocationActivity.this.context, CommunityActivity.class);
                // Reads the tapped city from the adapter's list, because CityAdapter.getItem
                // returns null; position is the grid index that was tapped.
                intent.putExtra("cityID", openCityAdapter.getCities().get(position).getId());
                intent.putExtra("cityName", openCityAdapter.getCities().get(position).getName());
                startActivity(intent);
            }
        });
    }

    private void setupLaterOpenCityGrid() {
        laterOpenCityAdapter = new CityAdapter(this);
        gv_later_open_city.setAdapter(laterOpenCityAdapter);
        gv_later_open_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ToastUtils.showShort("城市开通中");
            }
        });
    }

    @OnClick(R.id.rl_header_back)
    public void finishActivity() {
        this.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPause: the receiver is added and the helper started on every resume, and
        // both are undone on every pause.
        locationHelper.addLocationListener(locationListener);
        locationHelper.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        locationHelper.removeLocationListener(locationListener);
        locationHelper.stop();
    }

    @Override
    protected void onDestroy() {
        // Clears the static field only if it still points here. A newer instance may already have
        // replaced it, and clearing it would stop CommunityActivity from closing that one.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLocationReceived(BDLocation bdLocation) {
        // Each new location result overwrites the text with its city name.
        tv_current_city.setText(bdLocation.getCity());
    }



    @Override
    public void onComplete() {
        // Reached from the presenter's token-expired path: it hides the dialog, then opens
        // LoginActivity with 1 passed to navigateTo.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        navigateTo(LoginActivity.class, 1);
    }

    @Override
    public void showLoadFailed() {
        // Only hides the dialog; the grids keep what they showed, which stays empty if no list has
        // arrived.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showCities(int type, List<CityTownBean> cities) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Type 1 fills the open grid; every other value, which here can only be 2, fills the later
        // grid.
        if (type == 1) {
            openCityAdapter.setCities(cities);
        }
        else {
            laterOpenCityAdapter.setCities(cities);
        }
    }

}
