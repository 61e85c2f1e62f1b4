/*
 * Declares the callbacks a delivery records screen receives: a replaced list, an appended page, a
 * load failure, and the success or failure of deleting records.
 */
package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.DeliveryRecordsBean;

import java.util.List;

public interface DeliveryRecordsContract {

    interface DeliveryRecordsView extends BaseView {

        void showRecords(List<DeliveryRecordsBean> records);

        void showLoadFailed();

        void appendRecords(List<DeliveryRecordsBean> records);

        void onRecordsDeleted();

        void onDeleteFailed();
    }
}
