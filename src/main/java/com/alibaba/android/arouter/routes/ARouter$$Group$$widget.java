/*
 * Fills the widget group with one provider route. The route maps /widget/provider/WidgetService to
 * ModuleWidgetServiceImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import cn.dallanor.widget.ModuleWidgetServiceImpl;

public class ARouter$$Group$$widget implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/widget/provider/WidgetService", RouteMeta.build(RouteType.PROVIDER, ModuleWidgetServiceImpl.class, "/widget/provider/WidgetService", "widget", null, -1, Integer.MIN_VALUE));
  }
}
