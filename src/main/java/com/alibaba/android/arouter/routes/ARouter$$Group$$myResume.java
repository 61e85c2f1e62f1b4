/*
 * Puts one route into the given atlas so that /myResume/mainActivity maps to MyResumeActivity as
 * an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bravilor.smarttown.composition.resume.view.MyResumeActivity;

import java.util.Map;

public class ARouter$$Group$$myResume implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Uses a null parameter map and the same trailing -1 and Integer.MIN_VALUE that every other
    // group here passes.
    atlas.put("/myResume/mainActivity", RouteMeta.build(RouteType.ACTIVITY, MyResumeActivity.class, "/myresume/mainactivity", "myresume", null, -1, Integer.MIN_VALUE));
  }
}
