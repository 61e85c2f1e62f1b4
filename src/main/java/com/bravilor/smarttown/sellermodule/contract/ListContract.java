package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.DataView;

public interface ListContract {
    /**
     * Generic list view adding four message levels on top of DataView<T>.
     */
    interface ListView2<T> extends DataView<T> {
        void showInfo(String msg);

        void showWarning(String msg);

        void showSuccess(String msg);

        void showError(String msg);
    }
}
