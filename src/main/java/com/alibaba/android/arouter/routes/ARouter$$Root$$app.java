/*
 * Maps group names to the group classes that hold their routes, so that a group's routes can be
 * added to an atlas by calling that class's loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key must equal the first segment of the paths in its class, for example app for
    // /app/searchActivity; a repeated key would replace the earlier class.
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("home", ARouter$$Group$$home.class);
    routes.put("myPersonInfo", ARouter$$Group$$myPersonInfo.class);
    routes.put("myPersonIntent", ARouter$$Group$$myPersonIntent.class);
    routes.put("myResume", ARouter$$Group$$myResume.class);
    routes.put("personDescrible", ARouter$$Group$$personDescrible.class);
    routes.put("personPreviewResume", ARouter$$Group$$personPreviewResume.class);
    routes.put("personSkillDescrible", ARouter$$Group$$personSkillDescrible.class);
  }
}
