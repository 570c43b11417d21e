/*
 * A load listener that writes the result of a feed ad load into a FeedAdHolder. On error it stores
 * the code and message; on success it stores the first ad of a non-empty list.
 */
package unnamed;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public final class FeedAdListener implements KsLoadManager.FeedAdListener {
    public final FeedAdHolder holder;

    public FeedAdListener(FeedAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(int code, String message) {
        holder.errorCode = code;
        holder.errorMessage = message;
    }

    @Override
    public void onFeedAdLoad(List<KsFeedAd> list) {
        // A null or empty list leaves the holder unchanged, and any ads after the first are
        // dropped.
        if (list != null && !list.isEmpty()) {
            holder.feedAd = list.get(0);
        }
    }
}
