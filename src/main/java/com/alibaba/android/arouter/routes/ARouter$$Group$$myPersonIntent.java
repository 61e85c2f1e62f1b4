/*
 * Adds one activity route to the given atlas, mapping /myPersonIntent/mainActivity to
 * PersonIntentActivity; it declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bravilor.smarttown.composition.resume.view.PersonIntentActivity;

import java.util.Map;

public class ARouter$$Group$$myPersonIntent implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument mypersonintent is the lowercased first segment of the key, while the app
    // root registers this class under myPersonIntent.
    atlas.put("/myPersonIntent/mainActivity", RouteMeta.build(RouteType.ACTIVITY, PersonIntentActivity.class, "/mypersonintent/mainactivity", "mypersonintent", null, -1, Integer.MIN_VALUE));
  }
}
