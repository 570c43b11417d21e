/*
 * Fills the keephealth group with one fragment route. The route maps
 * /keephealth/KeepHealthFragment to KeepHealthFragment and declares no parameters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.obraren.keephealth.fragment.KeepHealthFragment;

import java.util.Map;

public class ARouter$$Group$$keephealth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/keephealth/KeepHealthFragment", RouteMeta.build(RouteType.FRAGMENT, KeepHealthFragment.class, "/keephealth/KeepHealthFragment", "keephealth", null, -1, Integer.MIN_VALUE));
  }
}
