/*
 * A provider contract that builds list rows for a city page. getGradientIds returns integer ids
 * for a weather type and city. Each create method takes a Context, the city strings, a
 * FragmentManager, the parent ViewGroup and a trailing int, and returns a RecyclerView row holder.
 * The methods come in groups that differ in argument order, in the meaning of the last int and in
 * return type, so a caller has to check which group a method belongs to before passing arguments.
 */
package com.obraren.tools.arouter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.obraren.tools.holder.BaseHolder;

import java.util.List;

public interface IModuleVariantService extends IProvider {

    /**
     * Returns a list of integer ids chosen by weather type and city code; nothing in this contract
     * rules out an empty or null list, so callers should handle both.
     */
    List<Integer> getGradientIds(String weatherType, String cityCode);

    /**
     * The methods from here on share one signature: cityName comes before cityCode, and the last
     * argument is a page index.
     */
    RecyclerView.ViewHolder createRealtimeHolder(Context context, String cityName, String cityCode, FragmentManager fragmentManager, ViewGroup parent, int pageIndex);

    RecyclerView.ViewHolder create24HourHolder(Context context, String cityName, String cityCode, FragmentManager fragmentManager, ViewGroup parent, int pageIndex);

    RecyclerView.ViewHolder create15DayHolder(Context context, String cityName, String cityCode, FragmentManager fragmentManager, ViewGroup parent, int pageIndex);

    RecyclerView.ViewHolder createLivingIndexHolder(Context context, String cityName, String cityCode, FragmentManager fragmentManager, ViewGroup parent, int pageIndex);

    RecyclerView.ViewHolder createAirQualityHolder(Context context, String cityName, String cityCode, FragmentManager fragmentManager, ViewGroup parent, int pageIndex);

    RecyclerView.ViewHolder createTwoDayHolder(Context context, String cityName, String cityCode, FragmentManager fragmentManager, ViewGroup parent, int pageIndex);

    RecyclerView.ViewHolder create40DayHolder(Context context, String cityName, String cityCode, FragmentManager fragmentManager, ViewGroup parent, int pageIndex);

    RecyclerView.ViewHolder createRainMapHolder(Context context, String cityName, String cityCode, FragmentManager fragmentManager, ViewGroup parent, int pageIndex);

    RecyclerView.ViewHolder createRainProbabilityHolder(Context context, String cityName, String cityCode, FragmentManager fragmentManager, ViewGroup parent, int pageIndex);

    RecyclerView.ViewHolder createHumidityTrendHolder(Context context, String cityName, String cityCode, FragmentManager fragmentManager, ViewGroup parent, int pageIndex);

    /**
     * From here on the two city strings come in the opposite order, cityCode then cityName, and
     * the last int is a mode rather than a page index. Both city arguments are Strings, so
     * swapping them still compiles and the mix-up only shows at run time.
     */
    RecyclerView.ViewHolder createAirQualityRankHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    RecyclerView.ViewHolder createAirQuality15ForecastHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    RecyclerView.ViewHolder createAirQuality48ForecastHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    RecyclerView.ViewHolder createAirQualityHeader2Holder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    /**
     * From here on the return type narrows to BaseHolder, a RecyclerView.ViewHolder subclass, so a
     * caller can pass data through bindData without casting.
     */
    BaseHolder createWeather40DayCalendarHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    BaseHolder createRealtimeSummerWeatherHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    BaseHolder createDisabledHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    BaseHolder createHiddenHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    BaseHolder createInactiveHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    BaseHolder createOmittedHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    BaseHolder createOptionalHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    BaseHolder createReservedHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    BaseHolder createSkippedHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    BaseHolder createSpareHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    BaseHolder createSuppressedHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    BaseHolder createUnsupportedHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    BaseHolder createUnusedHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);

    BaseHolder createVacantHolder(Context context, String cityCode, String cityName, FragmentManager fragmentManager, ViewGroup parent, int mode);
}
