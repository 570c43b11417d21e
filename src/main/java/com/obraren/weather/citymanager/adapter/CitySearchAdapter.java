/*
 * Binds each CityInfo search hit into item_city_search: its name in one text and its province and
 * district in the other.
 */
package com.obraren.weather.citymanager.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;

public class CitySearchAdapter extends BaseQuickAdapter<CityInfo, BaseViewHolder> {

    public CitySearchAdapter() {
        super(R.layout.item_city_search);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CityInfo city) {
        holder.setText(R.id.tv_city_name, city.getName__cn());
        // Plain string joining: a null province or district shows as the text "null", and the
        // single space stays even when a part is empty.
        holder.setText(R.id.tv_city_area, city.getProvince() + " " + city.getDistrict_cn());
    }
}
