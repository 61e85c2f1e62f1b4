/*
 * Adds one activity route to the given atlas, mapping /seller/mainActivity to
 * SellerCooperationActivity with no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bravilor.smarttown.sellermodule.activity.SellerCooperationActivity;

import java.util.Map;

public class ARouter$$Group$$seller implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This group is listed in the sellermodule root together with commodityManger and train, not
    // in the app root.
    atlas.put("/seller/mainActivity", RouteMeta.build(RouteType.ACTIVITY, SellerCooperationActivity.class, "/seller/mainactivity", "seller", null, -1, Integer.MIN_VALUE));
  }
}
