/*
 * Notice screen view that adds no callbacks beyond those of BaseView.
 */
package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;

public interface NoticeContract {

    interface NoticeView extends BaseView {

    }
}
