/*
 * Maps the group names "page" and "variant" to classes that register each group's routes, so
 * ARouter loads a group only when one of its paths is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$variant_cishiweather110562 implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("page", ARouter$$Group$$page.class);
    routes.put("variant", ARouter$$Group$$variant.class);
  }
}
