/*
 * One day in the list held by WForecast15DayWeathersBean, with nested Range, Aqi and Avg types
 * that W40SubResponseBean also uses. Range values and the AQI average are ints, but Avg holds its
 * value as a string, so wind level and humidity need parsing before any math.
 */
package com.obraren.tools.bean;

public class WForecast15DayBean {
    public String date;
    public Range temperature;
    /**
     * dayTemperature and nightTemperature have no getters, unlike temperature, so they must be
     * read through the public fields.
     */
    public Range dayTemperature;
    public Range nightTemperature;
    public Aqi aqi;
    public String dayWeatherType;
    public String dayWeatherCustomDesc;
    public String nightWeatherType;
    public String nightWeatherCustomDesc;
    public String windDirection;
    public Avg windLevel;
    public Avg humidity;
    public String sunriseTime;
    public String sunsetTime;

    public String getDate() {
        return date;
    }

    public Range getTemperature() {
        return temperature;
    }

    public Aqi getAqi() {
        return aqi;
    }

    public String getDayWeatherType() {
        return dayWeatherType;
    }

    public String getDayWeatherCustomDesc() {
        return dayWeatherCustomDesc;
    }

    public String getNightWeatherType() {
        return nightWeatherType;
    }

    public String getNightWeatherCustomDesc() {
        return nightWeatherCustomDesc;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public Avg getWindLevel() {
        return windLevel;
    }

    public String getSunriseTime() {
        return sunriseTime;
    }

    public String getSunsetTime() {
        return sunsetTime;
    }

    public Avg getHumidity() {
        return humidity;
    }

    public static class Range {
        public int max;
        public int min;
        /**
         * avg has no getter; only max and min are exposed through methods.
         */
        public int avg;

        public int getMax() {
            return max;
        }

        public int getMin() {
            return min;
        }
    }

    public static class Aqi {
        public int avgValue;
        public String avgDesc;

        public int getAvgValue() {
            return avgValue;
        }

        public String getAvgDesc() {
            return avgDesc;
        }
    }

    /**
     * Unlike Range's ints, the single value here is a String.
     */
    public static class Avg {
        public String avg;

        public String getAvg() {
            return avg;
        }
    }
}
