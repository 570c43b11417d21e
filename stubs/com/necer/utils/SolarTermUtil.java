package com.necer.utils;

/**
 * Stand-in for the NCalendar library's solar-term utility. A term's date in a year of the 21st
 * century comes from the usual formula [Y * 0.2422 + C] - L (Y the last two digits of the year, C
 * the term's constant, L the leap days before it), with the formula's known one-day misses of the century
 * mended, as yyyy-MM-dd.
 */
public class SolarTermUtil {

    public enum SolarTermsEnum {
        XIAOHAN(1, 5.4055), DAHAN(1, 20.12), LICHUN(2, 3.87), YUSHUI(2, 18.73),
        JINGZHE(3, 5.63), CHUNFEN(3, 20.646), QINGMING(4, 4.81), GUYU(4, 20.1),
        LIXIA(5, 5.52), XIAOMAN(5, 21.04), MANGZHONG(6, 5.678), XIAZHI(6, 21.37),
        XIAOSHU(7, 7.108), DASHU(7, 22.83), LIQIU(8, 7.5), CHUSHU(8, 23.13),
        BAILU(9, 7.646), QIUFEN(9, 23.042), HANLU(10, 8.318), SHUANGJIANG(10, 23.438),
        LIDONG(11, 7.438), XIAOXUE(11, 22.36), DAXUE(12, 7.18), DONGZHI(12, 21.94);

        final int month;
        final double c;

        SolarTermsEnum(int month, double c) {
            this.month = month;
            this.c = c;
        }
    }

    /** Years where the formula is a day off: year, term (enum ordinal), days. */
    private static final int[][] FIXES = {{2002, 14, 1}, {2008, 9, 1}, {2016, 12, 1}, {2019, 0, -1}, {2021, 23, -1},
            {2026, 3, -1}, {2082, 1, 1}, {2084, 5, 1}, {2089, 19, 1}, {2089, 20, 1}};

    public static String o0OoooO0(int year, String name) {
        SolarTermsEnum term = SolarTermsEnum.valueOf(name);
        int y = year % 100;
        int leap = term.month <= 2 ? (y - 1) / 4 : y / 4;
        int day = (int) Math.floor(y * 0.2422 + term.c) - leap;
        for (int[] fix : FIXES) {
            day += fix[0] == year && fix[1] == term.ordinal() ? fix[2] : 0;
        }
        return String.format(java.util.Locale.ROOT, "%d-%02d-%02d", year, term.month, day);
    }
}
