/*
 * Keys ModuleWidgetServiceImpl's provider route by the fully qualified IModuleWidgetService name.
 * A request for that service by interface type then resolves without knowing the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import cn.dallanor.widget.ModuleWidgetServiceImpl;

public class ARouter$$Providers$$widget implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.obraren.tools.arouter.IModuleWidgetService", RouteMeta.build(RouteType.PROVIDER, ModuleWidgetServiceImpl.class, "/widget/provider/WidgetService", "widget", null, -1, Integer.MIN_VALUE));
  }
}
