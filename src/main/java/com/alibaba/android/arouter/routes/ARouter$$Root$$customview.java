/*
 * Registers one group, CustomView, pointing to the class that adds the photo view route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$customview implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key keeps its capital letters to match the first segment of
    // /CustomView/ARouter2PhotoView.
    routes.put("CustomView", ARouter$$Group$$CustomView.class);
  }
}
