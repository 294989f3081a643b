/*
 * Looks up ARouter's SerializationService and then copies the "bundle" parcelable extra from the
 * launching intent into the bundle field of the WebViewAc it receives.
 */
package com.welrarel.pthxxzs.user.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewAc$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewAc substitute = (WebViewAc)target;
    // A missing "bundle" extra leaves the field null, and WebViewAc.initView dereferences it
    // without a check.
    substitute.bundle = (android.os.Bundle)substitute.getIntent().getParcelableExtra("bundle");
  }
}
