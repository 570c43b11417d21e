/*
 * Delivers a parsed server-to-server bidding response to a listener, either as a reported bid or
 * as a failure. run looks only at the first bid of the first seat bid. It divides that bid's
 * integer price by 100 and passes the token, the price and the bid's nurl and lurl to the
 * listener's outer object. An empty seat list, an empty bid list or an exception thrown while
 * reporting all lead to the failure branch, which sends an error code and a message to
 * onBidFailed.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.xm.ark.gdtcore.bidding.pb.GDTS2SBiddingBean;

import java.util.List;
import java.util.Objects;

public final class BidResponseRunnable implements Runnable {
    /**
     * Receives the outcome, through reportBid on its outer reference on success or through
     * onBidFailed otherwise.
     */
    public final GdtBiddingRequester.ResponseListener listener;
    public final GDTS2SBiddingBean.Resp response;

    public BidResponseRunnable(GdtBiddingRequester.ResponseListener responseListener, GDTS2SBiddingBean.Resp resp) {
        this.listener = responseListener;
        this.response = resp;
    }

    @Override
    public final void run() {
        GdtBiddingRequester.ResponseListener responseListener = this.listener;
        GDTS2SBiddingBean.Resp resp = this.response;
        // Fails fast with a NullPointerException before any response field is read when no
        // listener was supplied.
        Objects.requireNonNull(responseListener);
        String token = resp.getToken();
        List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
        // Breaking out of this labeled block skips the success return and continues at the failure
        // path right after the block.
        reportPrice:
        {
            if (!seatbidList.isEmpty()) {
                List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                if (!bidList.isEmpty()) {
                    GDTS2SBiddingBean.Bid bid = bidList.get(0);
                    if (String.valueOf(bid.getPrice()) != null) {
                        try {
                            // The stored price is scaled down by 100, so a price of 250 is
                            // reported as 2.5.
                            double price = ((double) bid.getPrice()) / 100.0d;
                            // Any exception from this call, including one thrown inside the
                            // listener, is caught and redirected to the failure callback instead
                            // of propagating.
                            responseListener.outer.reportBid(token, Double.valueOf(price), bid.getNurl(), bid.getLurl());
                        } catch (Exception e) {
                            // fall through to the failure callback below
                            break reportPrice;
                        }
                        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }
                        // The success path returns here so that onBidFailed is not also called for
                        // the same response.
                        return;
                    }
                }
            }
        }
        // The code "512" is kept when the response carries no nbr value.
        String errorCode = String.valueOf(512);
        String errorMessage = SafeDecrypt.decrypt("");
        // A non-empty nbr replaces the default code and is compared in turn against a chain of
        // decoded constants; only the first matching branch appends text to the base message.
        if (!TextUtils.isEmpty(resp.getNbr())) {
            errorCode = resp.getNbr();
            if (SafeDecrypt.decrypt("").equals(errorCode)) {
                errorMessage = TextBuilders.appendCheckedText("", TextBuilders.newBuilderWith(errorMessage));
            } else if (SafeDecrypt.decrypt("").equals(errorCode)) {
                errorMessage = TextBuilders.appendCheckedText("", TextBuilders.newBuilderWith(errorMessage));
            } else if (SafeDecrypt.decrypt("").equals(errorCode)) {
                errorMessage = TextBuilders.appendCheckedText("", TextBuilders.newBuilderWith(errorMessage));
            } else if (SafeDecrypt.decrypt("").equals(errorCode)) {
                errorMessage = TextBuilders.appendCheckedText("", TextBuilders.newBuilderWith(errorMessage));
            } else if (SafeDecrypt.decrypt("").equals(errorCode)) {
                errorMessage = TextBuilders.appendCheckedText("", TextBuilders.newBuilderWith(errorMessage));
            } else if (SafeDecrypt.decrypt("").equals(errorCode)) {
                errorMessage = TextBuilders.appendCheckedText("", TextBuilders.newBuilderWith(errorMessage));
            } else if (SafeDecrypt.decrypt("").equals(errorCode)) {
                errorMessage = TextBuilders.appendCheckedText("", TextBuilders.newBuilderWith(errorMessage));
            } else if (SafeDecrypt.decrypt("").equals(errorCode)) {
                errorMessage = TextBuilders.appendCheckedText("", TextBuilders.newBuilderWith(errorMessage));
            } else if (SafeDecrypt.decrypt("").equals(errorCode)) {
                errorMessage = TextBuilders.appendCheckedText("", TextBuilders.newBuilderWith(errorMessage));
            } else if (SafeDecrypt.decrypt("").equals(errorCode)) {
                errorMessage = TextBuilders.appendCheckedText("", TextBuilders.newBuilderWith(errorMessage));
            }
        }
        // Reports failure with whatever code and message were settled above.
        responseListener.onBidFailed(errorCode, errorMessage);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
