/*
 * Registers one provider route, so a lookup of the weather service interface resolves to
 * WeatherProviderService under group "weather" and path
 * "/weather/provider/WeatherProviderService".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import unnamed.WeatherProviderService;

public class ARouter$$Providers$$weather implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface name rather than the path, because ARouter finds providers by
    // service type.
    providers.put("com.obraren.tools.arouter.IWeatherService", RouteMeta.build(RouteType.PROVIDER, WeatherProviderService.class, "/weather/provider/WeatherProviderService", "weather", null, -1, Integer.MIN_VALUE));
  }
}
