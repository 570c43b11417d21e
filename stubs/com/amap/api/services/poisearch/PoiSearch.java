// Stand-in for AMap's search SDK POI search (com.amap.api.services.poisearch.PoiSearch): only the listener
// the code implements; nothing here starts a search.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
