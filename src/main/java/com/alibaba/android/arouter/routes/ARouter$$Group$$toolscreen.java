/*
 * Fills the toolscreen group with one provider route to ToolScreenServiceImpl. ARouter creates and
 * caches one instance of a provider when it is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.ToolScreenServiceImpl;

public class ARouter$$Group$$toolscreen implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/toolscreen/provider/ToolScreenService", RouteMeta.build(RouteType.PROVIDER, ToolScreenServiceImpl.class, "/toolscreen/provider/ToolScreenService", "toolscreen", null, -1, Integer.MIN_VALUE));
  }
}
