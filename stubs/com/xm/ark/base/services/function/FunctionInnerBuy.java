package com.xm.ark.base.services.function;

/**
 * Stand-in for the maker's SDK in-app purchase: the order asked for (a commodity and how many).
 */
public class FunctionInnerBuy {

    public static class OrderConfig {
        public int commodityNum;
        public String commodityID;

        public void setCommodityNum(int commodityNum) {
            this.commodityNum = commodityNum;
        }

        public void setCommodityID(String commodityID) {
            this.commodityID = commodityID;
        }
    }
}
