/*
 * Fills the calendar group with its single route. The map key /calendar/CalendarFragment repeats
 * the path inside a fragment-type RouteMeta for CalendarFragment. The route declares no parameter
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obraren.calendar.CalendarFragment;

import java.util.Map;

public class ARouter$$Group$$calendar implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/calendar/CalendarFragment", RouteMeta.build(RouteType.FRAGMENT, CalendarFragment.class, "/calendar/CalendarFragment", "calendar", null, -1, Integer.MIN_VALUE));
  }
}
