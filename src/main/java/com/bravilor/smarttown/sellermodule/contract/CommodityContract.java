/*
 * Declares the callbacks a commodity screen's view receives: merchant details or a merchant
 * failure, and a page of commodities or a commodity failure.
 */
package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.CommodityBeans;
import com.bravilor.smarttown.sellermodule.entities.MerchantBean;

import java.util.List;

public interface CommodityContract {
    interface CommodityView extends BaseView {
        void showMerchant(MerchantBean merchantBean);

        void showMerchantFailed();

        void showCommodities(List<CommodityBeans.DataBean.DataPageBean> commodities);

        void showCommoditiesFailed();
    }
}
