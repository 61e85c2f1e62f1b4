/*
 * Adds one activity route to the given atlas that maps /test1/activity to TestActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bravilor.testmodule.TestActivity;

import java.util.Map;

public class ARouter$$Group$$test1 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The testmodule root registers this class under the group test1, which matches the first
    // segment of this key.
    atlas.put("/test1/activity", RouteMeta.build(RouteType.ACTIVITY, TestActivity.class, "/test1/activity", "test1", null, -1, Integer.MIN_VALUE));
  }
}
