/*
 * A result slot for one feed ad load: either the first ad, or the error code and message.
 */
package unnamed;

import com.kwad.sdk.api.KsFeedAd;

public class FeedAdHolder {
    public KsFeedAd feedAd;
    public int errorCode;
    public String errorMessage;
}
