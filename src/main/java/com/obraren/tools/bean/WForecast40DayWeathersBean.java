/*
 * Holds the day list of W40SubResponseBean under weatherSubResponseList.
 */
package com.obraren.tools.bean;

import java.util.List;

public class WForecast40DayWeathersBean {
    public List<W40SubResponseBean> weatherSubResponseList;
}
