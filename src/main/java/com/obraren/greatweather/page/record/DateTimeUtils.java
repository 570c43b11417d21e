/*
 * Holds date format patterns as enum constants; its one constant carries a dash-separated
 * year-month-day pattern, read back through getFormateString.
 */
package com.obraren.greatweather.page.record;

public class DateTimeUtils {

    public enum FormatTimeType {
        yyyyMMdd_en("yyyy-MM-dd");

        private final String formatString;

        FormatTimeType(String formatString) {
            this.formatString = formatString;
        }

        public String getFormateString() {
            return formatString;
        }
    }
}
