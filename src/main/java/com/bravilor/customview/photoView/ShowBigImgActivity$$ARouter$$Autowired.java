/*
 * Injects the route argument into ShowBigImgActivity: inject fetches the SerializationService from
 * ARouter, casts the target, and copies the Intent's "path" string extra into its public path
 * field, which is left null when the extra is absent.
 */
package com.bravilor.customview.photoView;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShowBigImgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowBigImgActivity substitute = (ShowBigImgActivity)target;
    substitute.path = substitute.getIntent().getStringExtra("path");
  }
}
