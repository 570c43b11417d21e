/*
 * Fills the city group with one activity route to CityLocationActivity. Its parameter map names
 * the four extras it accepts, cityName, cityCode, locationTitle and useLocation, each with the
 * type code ARouter uses for autowiring. The first three share one code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obraren.weather.CityLocationActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$city implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/city/CityLocationActivity", RouteMeta.build(RouteType.ACTIVITY, CityLocationActivity.class, "/city/CityLocationActivity", "city", new HashMap<String, Integer>(){{put("cityName", 8); put("cityCode", 8); put("locationTitle", 8); put("useLocation", 0); }}, -1, Integer.MIN_VALUE));
  }
}
