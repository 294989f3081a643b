/*
 * Router injection helper: inject casts the target to ExamTrainAc and sets its bundle field from
 * the launching intent's "bundle" parcelable extra, after looking up the router's
 * SerializationService into a field.
 */
package com.welrarel.pthxxzs.train.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExamTrainAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExamTrainAc substitute = (ExamTrainAc)target;
    substitute.bundle = substitute.getIntent().getParcelableExtra("bundle");
  }
}
