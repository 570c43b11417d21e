package com.xm.ark.support.functions.coin.bean;

/**
 * Stand-in for the maker's SDK answer to adding or taking coins (the balance after).
 */
public class OperateCoinInfo {
    public int coin;
    public int userCoin;
}
