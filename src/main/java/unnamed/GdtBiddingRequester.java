/*
 * Passes a server-to-server bidding result to a BiddingAdLoader. reportBid keeps the win notice
 * URL and forwards the loader's request id, the price, the token and the loss notice URL. The
 * inner listener records a failure stat and notifies the ad listener.
 */
package unnamed;

/**
 * 广点通服务端竞价：把竞价结果交给竞价广告加载器
 */
public class GdtBiddingRequester {
    public final BiddingAdLoader loader;
    public String winNoticeUrl;

    public GdtBiddingRequester(BiddingAdLoader loader) {
        this.loader = loader;
    }

    // price: 元
    public void reportBid(String token, Double price, String winNoticeUrl, String lossNoticeUrl) {
        this.winNoticeUrl = winNoticeUrl;
        loader.onS2sPriceReceived(loader.requestId, price, token, lossNoticeUrl);
    }

    public class ResponseListener {
        public final GdtBiddingRequester outer = GdtBiddingRequester.this;

        public void onBidFailed(String code, String message) {
            // The stat joins code and message with a hyphen, so code 500 and message "timeout"
            // give 500-timeout.
            loader.loadFailStat(code + "-" + message);
            // With no ad listener set, only the stat is recorded.
            if (loader.adListener != null) {
                loader.adListener.onAdFailed(message);
            }
        }
    }
}
