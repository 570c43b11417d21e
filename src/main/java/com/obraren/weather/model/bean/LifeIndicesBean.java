/*
 * One index entry: index and value strings, lifeType, link, url and copywriting.
 */
package com.obraren.weather.model.bean;

public class LifeIndicesBean {
    public String index;
    public String value;
    public int lifeType;
    public String link;
    public String url;
    public String copywriting;
}
