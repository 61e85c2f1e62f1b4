/*
 * Declares the single view callback for dictionary data, which receives the loaded DicBean list
 * along with the type code that was requested.
 */
package com.bravilor.smarttown.composition.resume.view.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.DicBean;

import java.util.List;

/**
 * 基础字典契约
 */

public interface DicContract {

    interface DicView extends BaseView {

        /**
         * 展示基础数据类型字典子项
         * @param beans beans
         */
        void showDicItems(List<DicBean> beans, int type);
    }
}
