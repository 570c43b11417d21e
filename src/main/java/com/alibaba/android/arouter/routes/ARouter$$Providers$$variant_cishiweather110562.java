/*
 * Keys ModuleVariantServiceImpl's provider route by the fully qualified IModuleVariantService
 * name. A request for that service by interface type then resolves without knowing the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import unnamed.ModuleVariantServiceImpl;

public class ARouter$$Providers$$variant_cishiweather110562 implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.obraren.tools.arouter.IModuleVariantService", RouteMeta.build(RouteType.PROVIDER, ModuleVariantServiceImpl.class, "/variant/IModuleVariantService", "variant", null, -1, Integer.MIN_VALUE));
  }
}
