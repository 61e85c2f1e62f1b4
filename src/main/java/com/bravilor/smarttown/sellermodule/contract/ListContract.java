package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.DataView;

public interface ListContract {
    /**
     * Commodity list view adding the outcomes of deleting commodities and of changing their status
     * on top of DataView<T>.
     */
    interface CommodityListView<T> extends DataView<T> {
        void showStatusUpdateFailed(String msg);

        void onStatusUpdated(String msg);

        void showDeleteFailed(String msg);

        void onCommoditiesDeleted(String msg);
    }
}
