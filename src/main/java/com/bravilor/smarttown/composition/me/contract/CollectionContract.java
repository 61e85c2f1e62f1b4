package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.CollectionBean;

import java.util.List;

/**
 * Groups the view callbacks used by the collection list screen.
 */
public interface CollectionContract {

    interface CollectionView extends BaseView {
        void showCollections(List<CollectionBean> collectionBeans);

        void showLoading();

        /**
         * Used instead of showCollections when there are no items to list.
         */
        void showEmpty();

        void registerNetworkReceiver();
    }
}
