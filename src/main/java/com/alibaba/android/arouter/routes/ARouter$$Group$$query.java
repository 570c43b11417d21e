/*
 * Fills the query group with one fragment route. The route maps /query/QueryWeatherFragment to
 * QueryWeatherFragment and declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obraren.weather.fragment.QueryWeatherFragment;

import java.util.Map;

public class ARouter$$Group$$query implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/query/QueryWeatherFragment", RouteMeta.build(RouteType.FRAGMENT, QueryWeatherFragment.class, "/query/QueryWeatherFragment", "query", null, -1, Integer.MIN_VALUE));
  }
}
