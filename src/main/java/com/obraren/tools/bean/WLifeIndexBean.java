/*
 * One index entry: an icon resource int and three text fields.
 */
package com.obraren.tools.bean;

public class WLifeIndexBean {
    public int iconResId;
    public String indexType;
    public String indexDesc;
    public String indexLevelDesc;
}
