/*
 * Fills SearchActivity.autoSearchType from the launching intent's "searchType" int extra. When the
 * extra is absent, the field keeps its current value. SearchActivity.onCreate triggers this
 * through ARouter.inject before it reads the field.
 */
package com.bravilor.smarttown.composition.search;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    substitute.autoSearchType = substitute.getIntent().getIntExtra("searchType", substitute.autoSearchType);
  }
}
