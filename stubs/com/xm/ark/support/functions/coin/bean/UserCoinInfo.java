package com.xm.ark.support.functions.coin.bean;

/**
 * Stand-in for the maker's SDK user coin balance.
 */
public class UserCoinInfo {
    public String userId;
    public int coin;
}
