/*
 * Copies the launching intent's "bundle" extra into the ApplyAc field of the same name when
 * ARouter injects a target.
 */
package com.welrarel.pthxxzs.train.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an ApplyAc, otherwise this cast throws ClassCastException.
    ApplyAc substitute = (ApplyAc)target;
    // If the intent has no "bundle" extra, getParcelableExtra returns null, so the field ends up
    // null.
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
  }
}
