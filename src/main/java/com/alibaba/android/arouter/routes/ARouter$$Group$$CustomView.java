/*
 * Puts one activity route into the given atlas, keyed by path, pointing to ShowBigImgActivity with
 * one declared parameter.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bravilor.customview.photoView.ShowBigImgActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$CustomView implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals while the stored path and group are lowercased; the inline map
    // gives the parameter named path the code 8.
    atlas.put("/CustomView/ARouter2PhotoView", RouteMeta.build(RouteType.ACTIVITY, ShowBigImgActivity.class, "/customview/arouter2photoview", "customview", new HashMap<String, Integer>(){{put("path", 8); }}, -1, Integer.MIN_VALUE));
  }
}
