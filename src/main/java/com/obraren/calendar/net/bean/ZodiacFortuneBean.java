/*
 * Plain data holder for one zodiac sign's daily fortune, with public fields and no behaviour of
 * its own.
 */
package com.obraren.calendar.net.bean;

/**
 * 星座今日运势（各项为星数，满分5）
 */
public class ZodiacFortuneBean {
    public String zodiac;
    public String name;
    public String dateRange;
    public String date;
    public int overall;
    public int love;
    public int work;
    public int money;
    public String luckyColor;
    public int luckyNumber;
    public String summary;
}
