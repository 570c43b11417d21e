package com.xm.ark.support.functions.coin.bean;

/**
 * Stand-in for the maker's SDK coin rule (how many coins an action gives).
 */
public class CoinConfig {
    public String id;
    public String name;
    public int coin;
}
