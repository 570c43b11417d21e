/*
 * Fills the weather group with three routes that share the group name weather. Two are fragment
 * routes, to EnjoyWeatherAirQualityFragment and WeatherFragment. The third is a provider route
 * under /weather/provider/ to WeatherProviderService. None of the three declares parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obraren.weather.EnjoyWeatherAirQualityFragment;
import com.obraren.weather.fragment.WeatherFragment;

import java.util.Map;

import unnamed.WeatherProviderService;

public class ARouter$$Group$$weather implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/weather/EnjoyWeatherAirQualityFragment", RouteMeta.build(RouteType.FRAGMENT, EnjoyWeatherAirQualityFragment.class, "/weather/EnjoyWeatherAirQualityFragment", "weather", null, -1, Integer.MIN_VALUE));
    atlas.put("/weather/WeatherFragment", RouteMeta.build(RouteType.FRAGMENT, WeatherFragment.class, "/weather/WeatherFragment", "weather", null, -1, Integer.MIN_VALUE));
    atlas.put("/weather/provider/WeatherProviderService", RouteMeta.build(RouteType.PROVIDER, WeatherProviderService.class, "/weather/provider/WeatherProviderService", "weather", null, -1, Integer.MIN_VALUE));
  }
}
