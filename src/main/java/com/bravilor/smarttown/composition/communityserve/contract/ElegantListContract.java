/*
 * View callbacks for an album of Elegant items: the whole loaded list, or a load failure.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.Elegant;

import java.util.List;

public interface ElegantListContract {

    interface AlbumView extends BaseView {

        void showElegants(List<Elegant> elegants);
        void showLoadFailed();
    }
}
