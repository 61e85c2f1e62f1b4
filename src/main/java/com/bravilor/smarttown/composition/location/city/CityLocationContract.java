/*
 * Declares the calls CityLocationPresenter makes back into its screen: a city list tagged with its
 * request type, or a failed load.
 */
package com.bravilor.smarttown.composition.location.city;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.CityTownBean;

import java.util.List;

public interface CityLocationContract {

    interface CityLocationView extends BaseView {

        void showLoadFailed();
        void showCities(int type, List<CityTownBean> cities);
    }
}
