/*
 * Registers one route in the given atlas, mapping /commodityManger/mainActivity to
 * CommodityManagerActivity, with no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bravilor.smarttown.sellermodule.activity.CommodityManagerActivity;

import java.util.Map;

public class ARouter$$Group$$commodityManger implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passes null for the parameters, unlike the groups that declare some; the group string is the
    // lowercased first segment of the key.
    atlas.put("/commodityManger/mainActivity", RouteMeta.build(RouteType.ACTIVITY, CommodityManagerActivity.class, "/commoditymanger/mainactivity", "commoditymanger", null, -1, Integer.MIN_VALUE));
  }
}
