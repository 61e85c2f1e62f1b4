/*
 * View callbacks for a convenience phone list of ConvenientPhoneBean.DataPageBean rows: a first
 * list, appended rows, and one failure callback shared by both loads.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.ConvenientPhoneBean;

import java.util.List;

public interface ConvenientPhoneContract {

    interface PhoneListView extends BaseView {
        void showPhones(List<ConvenientPhoneBean.DataPageBean> dataPageBeens);
        void showMorePhones (List<ConvenientPhoneBean.DataPageBean> dataPageBeens);
        void showLoadFailed();
    }

}
