/*
 * Fills RegisterAc.bundle from the launching intent's "bundle" parcelable extra when the router
 * injects a RegisterAc.
 */
package com.welrarel.pthxxzs.login.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RegisterAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RegisterAc substitute = (RegisterAc)target;
    // If the extra is absent, the field is left null, and RegisterAc.initView checks for that.
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
  }
}
