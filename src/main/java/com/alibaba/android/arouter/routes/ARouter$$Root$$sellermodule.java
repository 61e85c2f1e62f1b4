/*
 * Links three group names, commodityManger, seller and train, to group classes that each add one
 * route of this module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$sellermodule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The order of these puts does not matter, since all three keys differ.
    routes.put("commodityManger", ARouter$$Group$$commodityManger.class);
    routes.put("seller", ARouter$$Group$$seller.class);
    routes.put("train", ARouter$$Group$$train.class);
  }
}
