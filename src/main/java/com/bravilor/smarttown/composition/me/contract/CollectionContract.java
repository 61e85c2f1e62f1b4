/*
 * Declares the callbacks a favourites screen receives: the loaded list, a load failure, and the
 * success or failure of deleting selected favourites.
 */
package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.CollectionBean;

import java.util.List;

public interface CollectionContract {

    interface CollectionView extends BaseView {
        void showCollections(List<CollectionBean> collectionBeans);

        void showLoadFailed();

        /**
         * Called when the selected favourites were deleted.
         */
        void onCollectionsDeleted();

        void onDeleteFailed();
    }
}
