/*
 * Lets the user drill down from building to unit to room in one list and returns the chosen names
 * and room id to the caller. Loading starts on create with grade 1, and each tap at level 0 or 1
 * asks the presenter for the next grade using the names picked so far. showBuilders then swaps in
 * the reply, stores it by grade and raises level. A tap at level 2, or an empty room reply, ends
 * with returnResult. Back at level 1 or 2 reshows the stored list of the previous level and lowers
 * level.
 */
package com.bravilor.smarttown.composition.communityserve.view;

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
import com.bravilor.smarttown.composition.communityserve.contract.BuilderListContract;
import com.bravilor.smarttown.composition.communityserve.presenter.BuildingInfoPresenter;
import com.bravilor.smarttown.composition.main.MainComponent;
import com.bravilor.smarttown.composition.main.MainModule;
import com.bravilor.smarttown.entities.BuilderInfoBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RoomNumSelectActivity extends BaseActivity implements  BuilderListContract.BuildingListView{

    @Inject
    BuildingInfoPresenter presenter;

    private ListView listView;
    private BuildingAdapter adapter;
    private List<BuilderInfoBean> currentList;
    @BindView(R.id.tv_room_title)
    TextView tvAddressTitle;


    private BuilderInfoBean selectedItem;
    private List<BuilderInfoBean> buildingList = new ArrayList<>();
    private List<BuilderInfoBean> unitList = new ArrayList<>();
    private List<BuilderInfoBean> roomList = new ArrayList<>();

    /**
     * 0 = building list shown, 1 = unit list, 2 = room list. It is raised only in showBuilders, so
     * a tap is handled at the level whose list is currently on screen.
     */
    private int level = 0;

    /**
     * province, city and area hold the NUM of the chosen building, unit and room; they are
     * returned under the region_ keys.
     */
    private String province = "";
    private String city = "";
    private String area = "";
    /**
     * Set only when a room is tapped, so it stays empty when the room reply is empty.
     */
    private String regionId = "";
    /**
     * Grade codes sent to the presenter and compared with the grade in showBuilders.
     */
    private int buildingType =1;  //楼号
    private int unitType =2;  // 单元
    private int roomType =3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_roomnum;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView = findViewById(R.id.list);

        injectAndLoadBuildings();

        setListeners();

    }

    private void injectAndLoadBuildings() {
        MainComponent.builder()
                .appComponent(getComponent())
                .mainModule(new MainModule(this, BaseDataManager.getInstance(dataManager)))
                .build().inject(this);
        presenter.attachView(this);
        presenter.attachContext(this);
        regionId = "";
        // The first request carries empty names, asking for the building list.
        presenter.loadBuildingInfo("", "", buildingType);//楼号
    }

    private void setListeners() {

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                selectedItem = (BuilderInfoBean) adapter.getItem(position);
                // Choosing at one level clears the names below it, so picks from an earlier path
                // are not returned.
                if(level == 0){ //楼号
                    province = selectedItem.NUM;
                    city = "";
                    area = "";
                    // The next request is keyed by the names chosen so far, not by ids.
                    presenter.loadBuildingInfo(province, city,unitType);

                }else if(level == 1){ //单元
                    city = selectedItem.NUM;
                    area = "";
                    presenter.loadBuildingInfo(province, city,roomType);

                }else if(level == 2 ){  //房间号
                    area = selectedItem.NUM;
                    regionId = selectedItem.ID;

                    returnResult();
                }

            }
        });
    }

    /**
     * Uses result code 200 rather than RESULT_OK, so the caller must check for 200. Example:
     * building "3", unit "2", room "201" with ID "r1" gives region_province "3", region_city "2",
     * region_area "201", region_id "r1".
     */
    private void returnResult(){
        Intent intent = new Intent();
        intent.putExtra("region_province", province); //楼号
        intent.putExtra("region_city", city);  //单元
        intent.putExtra("region_area", area);  //房间号
        intent.putExtra("region_id", regionId);
        RoomNumSelectActivity.this.setResult(200, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // At level 0 the default back handling closes the screen; at levels 1 and 2 the previous
        // list is restored from buildingList or unitList.
        if(level == 0){
            super.onBackPressed();
        }

        if(level == 1){
            tvAddressTitle.setText("选择楼号");
            currentList.clear();
            adapter.setBuildings(buildingList);
            level--;
        } else if (level == 2) {
            tvAddressTitle.setText("选择单元");
            currentList.clear();
            adapter.setBuildings(unitList);
            level--;
        }
    }



    @Override
    public void onComplete() {

    }

    @Override
    public void showLoadFailed() {

    }

    @Override
    public void showBuilders(List<BuilderInfoBean> buildingList, int addrGrade) {
        // Each reply gets a fresh adapter. Example: a grade 2 reply is stored in unitList, titled
        // for units and sets level 1. A grade 3 reply with no rooms returns at once with area ""
        // and regionId "".
        currentList = new ArrayList<>();
        adapter = new BuildingAdapter(this, buildingList);
        listView.setAdapter(adapter);
        tvAddressTitle.setText("选择楼号");
        adapter.setBuildings(buildingList);  //初始加载楼号
        if (addrGrade == buildingType) {
            this.buildingList = buildingList;
        }
        if (addrGrade == unitType) { // 2 单元
            this.unitList = buildingList;
            tvAddressTitle.setText("选择单元");
            this.currentList.clear();
            adapter.setBuildings(buildingList);
            // Reads selectedItem, so a grade 2 or 3 reply relies on a prior tap having set it.
            province = selectedItem.NUM;
            level = 1;
        }
        if( addrGrade == roomType) { // 3 房间号
            tvAddressTitle.setText("选择房间号");
            city = selectedItem.NUM;
            if (buildingList.size() == 0) {
                returnResult();
            }else {
                this.currentList.clear();
                adapter.setBuildings(buildingList);
                level = 2;
            }

        }
    }

}
