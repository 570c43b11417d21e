/*
 * Field injector for AddLocalCityActivity used by the routing library: on inject it casts the
 * target and overwrites autoLocate from a boolean Intent extra.
 */
package com.obraren.weather.citymanager;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.SafeDecrypt;

public class AddLocalCityActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddLocalCityActivity substitute = (AddLocalCityActivity)target;
    // When the Intent lacks the extra, the field keeps its current value, which is true by
    // default.
    substitute.autoLocate = substitute.getIntent().getBooleanExtra(SafeDecrypt.decrypt(""), substitute.autoLocate);
  }
}
