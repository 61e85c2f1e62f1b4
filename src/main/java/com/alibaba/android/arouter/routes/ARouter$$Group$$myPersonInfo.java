/*
 * Adds one activity route to the atlas passed in, mapping /myPersonInfo/mainActivity to
 * PersonInfoActivity with no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bravilor.smarttown.composition.resume.view.PersonInfoActivity;

import java.util.Map;

public class ARouter$$Group$$myPersonInfo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // String keys compare case-sensitively, so this entry is found only under the mixed-case key,
    // not under the stored lowercase path.
    atlas.put("/myPersonInfo/mainActivity", RouteMeta.build(RouteType.ACTIVITY, PersonInfoActivity.class, "/mypersoninfo/mainactivity", "mypersoninfo", null, -1, Integer.MIN_VALUE));
  }
}
