/*
 * Declares view callbacks for dictionary lists keyed by type, sub-dictionaries keyed by a parent
 * id, and the outcome of releasing a position.
 */
package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.DicBean;

import java.util.List;

public interface DicContract {
    interface DicView extends BaseView {

        void showDictionary(int type, List<DicBean> dicBeans);

        void showSubDictionary(int id, List<DicBean> dicBeans);

        void onPositionReleased();

        void onReleaseFailed();
    }
}
