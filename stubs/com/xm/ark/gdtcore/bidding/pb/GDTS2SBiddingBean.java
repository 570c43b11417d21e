package com.xm.ark.gdtcore.bidding.pb;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's SDK protobuf messages of the GDT server-to-server bidding: the answer with
 * its token, seats and bids (price in cents, win and loss notice urls), or the reason for no bid.
 * GDT can't be had here, so no answer ever arrives.
 */
public final class GDTS2SBiddingBean {
    private GDTS2SBiddingBean() {
    }

    public static final class Resp {
        public String token;
        public String nbr;
        public final List<SeatBid> seatbidList = new ArrayList<>();

        public String getToken() {
            return token;
        }

        public List<SeatBid> getSeatbidList() {
            return seatbidList;
        }

        public String getNbr() {
            return nbr;
        }
    }

    public static final class SeatBid {
        public final List<Bid> bidList = new ArrayList<>();

        public List<Bid> getBidList() {
            return bidList;
        }
    }

    public static final class Bid {
        public long price;
        public String nurl;
        public String lurl;

        public long getPrice() {
            return price;
        }

        public String getNurl() {
            return nurl;
        }

        public String getLurl() {
            return lurl;
        }
    }
}
