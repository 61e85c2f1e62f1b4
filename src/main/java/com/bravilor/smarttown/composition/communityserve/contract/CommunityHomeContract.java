/*
 * View callbacks for the community home screen: one show method per content block it loads, plus
 * state callbacks for a missing community, hiding the loading indicator, a scenery failure and
 * completion.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.CommunityInfo;
import com.bravilor.smarttown.entities.Elegant;
import com.bravilor.smarttown.entities.HotBean;
import com.bravilor.smarttown.entities.Surrounding;
import com.bravilor.smarttown.entities.SwitchPicBean;

import java.util.List;

public interface CommunityHomeContract {

    interface CommunityHomeView extends BaseView {

        /**
         * 显示小区信息
         * @param info
         */
        void showCommunityInfo(CommunityInfo info);

        /**
         * 显示切换图片
         * @param switchPics
         */
        void showSwitchPics(List<SwitchPicBean> switchPics);

        /**
         * 显示热门推荐
         * @param hotBeans
         */
        void showHotBeans(List<HotBean> hotBeans);

        /**
         * Unlike the other content blocks, this one takes a single Elegant item rather than a
         * list.
         */
        void showElegant(Elegant elegant);

        /**
         * 显示周边服务
         * @param surroundings
         */
        void showSurroundings(List<Surrounding> surroundings);

        void onNoCommunity();
        void hideLoading();
        void showSceneryFailed();
        /**
         * showComplete is separate from BaseView's onComplete, which this interface does not
         * redeclare.
         */
        void showComplete();

    }
}
