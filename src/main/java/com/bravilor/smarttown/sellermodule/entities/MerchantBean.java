/*
 * Extends CanpanyReturnBean with a goods list that transient excludes from Java serialization.
 */
package com.bravilor.smarttown.sellermodule.entities;

import java.util.List;

public class MerchantBean extends CanpanyReturnBean{
    public transient List<CommodityBeans.DataBean.DataPageBean> commodityBeans ;
}
