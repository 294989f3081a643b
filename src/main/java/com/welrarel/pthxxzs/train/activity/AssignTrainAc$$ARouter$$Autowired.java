/*
 * Injects an AssignTrainAc's page arguments when ARouter is asked to inject it. It looks up the
 * router's SerializationService, then copies the intent's Parcelable extra keyed "bundle" into the
 * activity's bundle field.
 */
package com.welrarel.pthxxzs.train.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AssignTrainAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AssignTrainAc substitute = (AssignTrainAc)target;
    substitute.bundle = (android.os.Bundle) substitute.getIntent().getParcelableExtra("bundle");
  }
}
