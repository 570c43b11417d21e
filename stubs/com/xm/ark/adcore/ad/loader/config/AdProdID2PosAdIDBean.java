package com.xm.ark.adcore.ad.loader.config;

/**
 * Stand-in for the maker's SDK bean that maps a product's ad id to an ad position id.
 */
public class AdProdID2PosAdIDBean {
    public String productID;
    public String positionId;
}
