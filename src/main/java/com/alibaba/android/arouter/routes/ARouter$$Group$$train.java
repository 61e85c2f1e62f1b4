/*
 * Puts one route into the given atlas so that /train/mainActivity maps to SellerTrainActivity as
 * an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bravilor.smarttown.sellermodule.activity.SellerTrainActivity;

import java.util.Map;

public class ARouter$$Group$$train implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string train equals the key under which the sellermodule root registers this
    // class.
    atlas.put("/train/mainActivity", RouteMeta.build(RouteType.ACTIVITY, SellerTrainActivity.class, "/train/mainactivity", "train", null, -1, Integer.MIN_VALUE));
  }
}
