/*
 * Adds one activity route to the given atlas so that /personPreviewResume/mainActivity maps to
 * PerRreviewResumAcrivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bravilor.smarttown.composition.resume.view.PerRreviewResumAcrivity;

import java.util.Map;

public class ARouter$$Group$$personPreviewResume implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The class is referenced exactly as spelled; lowercasing the key gives the stored path
    // /personpreviewresume/mainactivity and the group personpreviewresume.
    atlas.put("/personPreviewResume/mainActivity", RouteMeta.build(RouteType.ACTIVITY, PerRreviewResumAcrivity.class, "/personpreviewresume/mainactivity", "personpreviewresume", null, -1, Integer.MIN_VALUE));
  }
}
