package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;

import java.util.List;

public interface HeaderContract {
    interface View2 extends BaseView {
        void showHeaderIcon(HeaderIconBean headerIconBean);
        void showTitle(String title);
        void showCount(int count);
        void showLoading();
        void hideLoading();
        /**
         * dicType comes with the list, so one callback can serve more than one dictionary type.
         */
        void showDics(String dicType,List<DicBean> dics);
    }

}
