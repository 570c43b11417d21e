/*
 * Fills the smartnotify group with one activity route. The route maps
 * /smartnotify/SmartNotifyActivity to SmartNotifyActivity and declares no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obraren.weather.smartnotify.SmartNotifyActivity;

import java.util.Map;

public class ARouter$$Group$$smartnotify implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/smartnotify/SmartNotifyActivity", RouteMeta.build(RouteType.ACTIVITY, SmartNotifyActivity.class, "/smartnotify/SmartNotifyActivity", "smartnotify", null, -1, Integer.MIN_VALUE));
  }
}
