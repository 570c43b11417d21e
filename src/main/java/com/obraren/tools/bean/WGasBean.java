/*
 * Describes one gas by name, symbol and value, all of them strings.
 */
package com.obraren.tools.bean;

public class WGasBean {
    public String name;
    public String symbol;
    public String value;
}
