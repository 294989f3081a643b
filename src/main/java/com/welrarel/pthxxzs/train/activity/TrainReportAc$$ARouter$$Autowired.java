/*
 * Copies the launching Intent's "bundle" parcelable extra into the target TrainReportAc's bundle
 * field. It also fetches ARouter's SerializationService into a field, which inject does not read.
 */
package com.welrarel.pthxxzs.train.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TrainReportAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TrainReportAc substitute = (TrainReportAc)target;
    substitute.bundle = substitute.getIntent().getParcelableExtra("bundle");
  }
}
