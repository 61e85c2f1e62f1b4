/*
 * Defines the callbacks MessageCenterPresenter uses to report to its view: refresh results and
 * errors replace the list, page loads append to it, and an empty page from either path leads to
 * showNoMoreData.
 */
package com.bravilor.smarttown.composition.messagecenter.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.SysMsgDataPage;

import java.util.List;

public interface MessageCenterContract {
    interface MessageCenterView extends BaseView {
        void showRefreshError(String msg);

        void showRefreshedMessages(List<SysMsgDataPage> sysMsgDataPages);

        void showNoMoreData();

        void showLoadError(String msg);

        void appendMessages(List<SysMsgDataPage> sysMsgDataPages);
    }
}
