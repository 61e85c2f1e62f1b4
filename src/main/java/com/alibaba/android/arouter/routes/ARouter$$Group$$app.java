/*
 * Puts one activity route into the given atlas so that the path /app/searchActivity maps to
 * SearchActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bravilor.smarttown.composition.search.SearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap subclass records one parameter, searchType, with code 3; a put under a
    // key already in the atlas replaces the earlier entry.
    atlas.put("/app/searchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/searchactivity", "app", new HashMap<String, Integer>(){{put("searchType", 3); }}, -1, Integer.MIN_VALUE));
  }
}
