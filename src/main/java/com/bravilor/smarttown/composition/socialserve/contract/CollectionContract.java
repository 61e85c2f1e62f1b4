/*
 * Declares the callbacks a favourite-handling presenter reports to: a load error, an item's
 * collection status, a favourite success carrying a list position, or a favourite error.
 */
package com.bravilor.smarttown.composition.socialserve.contract;

import com.bravilor.common.base.BaseView;

/**
 * 收藏
 */

public interface CollectionContract {

    interface CollectionView extends BaseView {

        @Override
        void onComplete();

        void showFavoriteError();

        void showFavoriteSuccess(int position);

        void showLoadError();

        void showCollectionStatus(int isCollection);
    }
}
