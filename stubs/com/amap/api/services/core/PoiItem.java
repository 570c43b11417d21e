// Stand-in for AMap's search SDK place (com.amap.api.services.core.PoiItem): a place a POI search found.
// The code only passes it on.
package com.amap.api.services.core;

public class PoiItem {
}
