/*
 * Declares the view callbacks for address selection: receiving a loaded list of AddressBean
 * together with the level it was requested for, or learning that loading failed.
 */
package com.bravilor.smarttown.composition.resume.view.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.AddressBean;

import java.util.List;

/**
 * 地址选择契约
 */

public interface AddressContract {

    interface AddressView extends BaseView {

        /**
         * 展示地址
         * @param beans beans
         * @param level 级别
         */
        void showAddresses(List<AddressBean> beans, int level);

        /**
         * 获取地址失败!
         */
        void onAddressLoadFailed();
    }
}
