/*
 * Adds one activity route to the atlas passed in, mapping /personDescrible/mainActivity to
 * PersonDescribleActivity with no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bravilor.smarttown.composition.resume.view.PersonDescribleActivity;

import java.util.Map;

public class ARouter$$Group$$personDescrible implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Calling loadInto twice on one map still leaves a single entry, because the second put
    // replaces the first under the same key.
    atlas.put("/personDescrible/mainActivity", RouteMeta.build(RouteType.ACTIVITY, PersonDescribleActivity.class, "/persondescrible/mainactivity", "persondescrible", null, -1, Integer.MIN_VALUE));
  }
}
