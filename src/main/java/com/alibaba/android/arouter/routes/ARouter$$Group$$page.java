/*
 * Fills the page group with three fragment routes, one for each fragment under /page/fragment/.
 * Each key repeats the path passed to RouteMeta.build, and none of the routes declares parameters.
 * All three paths begin with the segment page, which ARouter uses as the group name when it
 * resolves them.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obraren.greatweather.page.fragment.GreatDaysOutSideFragment;
import com.obraren.greatweather.page.fragment.GreatUtilsFragment;
import com.obraren.greatweather.page.record.ReviewHomeFragment;

import java.util.Map;

public class ARouter$$Group$$page implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/page/fragment/GreatDaysOutSideFragment", RouteMeta.build(RouteType.FRAGMENT, GreatDaysOutSideFragment.class, "/page/fragment/GreatDaysOutSideFragment", "page", null, -1, Integer.MIN_VALUE));
    atlas.put("/page/fragment/GreatUtilsFragment", RouteMeta.build(RouteType.FRAGMENT, GreatUtilsFragment.class, "/page/fragment/GreatUtilsFragment", "page", null, -1, Integer.MIN_VALUE));
    atlas.put("/page/fragment/ReviewHomeFragment", RouteMeta.build(RouteType.FRAGMENT, ReviewHomeFragment.class, "/page/fragment/ReviewHomeFragment", "page", null, -1, Integer.MIN_VALUE));
  }
}
