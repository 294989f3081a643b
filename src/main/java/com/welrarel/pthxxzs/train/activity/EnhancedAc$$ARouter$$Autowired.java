/*
 * Copies the Parcelable intent extra keyed "bundle" into the bundle field of the EnhancedAc given
 * as target, after looking up ARouter's SerializationService and keeping it in a field.
 */
package com.welrarel.pthxxzs.train.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnhancedAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an EnhancedAc, or this cast throws ClassCastException.
    EnhancedAc substitute = (EnhancedAc)target;
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
  }
}
