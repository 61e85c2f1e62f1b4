/*
 * Adds one entry to the given atlas that maps /home/login to LoginActivity as an activity route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bravilor.smarttown.composition.login.LoginActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here the key and the stored path are identical, since the path is already all lowercase.
    atlas.put("/home/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/home/login", "home", null, -1, Integer.MIN_VALUE));
  }
}
