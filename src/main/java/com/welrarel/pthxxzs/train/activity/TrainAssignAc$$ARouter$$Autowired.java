/*
 * Fills in TrainAssignAc's routed field: inject looks up a SerializationService through ARouter
 * and copies the intent's "bundle" Parcelable extra into the activity's bundle field.
 * TrainAssignAc.initWebView runs it through ARouter.inject.
 */
package com.welrarel.pthxxzs.train.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrainAssignAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrainAssignAc substitute = (TrainAssignAc)target;
    substitute.bundle = (Bundle) substitute.getIntent().getParcelableExtra("bundle");
  }
}
