/*
 * Shows a list of CityInfo rows in the item_city_prov layout, one text per row holding the city's
 * name__cn value, and callers replace the whole list through setData.
 */
package com.obraren.weather.citymanager.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obraren.database.bean.CityInfo;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.List;

public class CityProvAdapter extends BaseQuickAdapter<CityInfo, BaseViewHolder> {

    public CityProvAdapter() {
        super(R.layout.item_city_prov);
    }

    /**
     * Hands the library a fresh ArrayList, so later changes to the caller's list don't alter the
     * rows already shown.
     */
    public void setData(List<CityInfo> list) {
        setList(new ArrayList<>(list));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CityInfo city) {
        holder.setText(R.id.tv_city, city.getName__cn());
    }
}
