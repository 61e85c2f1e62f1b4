/*
 * Registers one activity route in the supplied atlas, mapping /personSkillDescrible/mainActivity
 * to PersonSkillDescribleActivity with no declared parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bravilor.smarttown.composition.resume.view.PersonSkillDescribleActivity;

import java.util.Map;

public class ARouter$$Group$$personSkillDescrible implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Its group name differs from personDescrible only by the Skill part, so the two get separate
    // keys in the app root and separate group classes.
    atlas.put("/personSkillDescrible/mainActivity", RouteMeta.build(RouteType.ACTIVITY, PersonSkillDescribleActivity.class, "/personskilldescrible/mainactivity", "personskilldescrible", null, -1, Integer.MIN_VALUE));
  }
}
