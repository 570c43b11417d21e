/*
 * A provider contract whose one method returns nothing and hands a list of WPageDataBean to an
 * IResponse callback instead.
 */
package com.obraren.tools.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.bean.WPageDataBean;

import java.util.List;

public interface IWeatherService extends IProvider {
    // the saved cities' weather, in their order
    void loadSavedCitiesWeather(IResponse<List<WPageDataBean>> callback);
}
