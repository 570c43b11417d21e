/*
 * Wraps another InfoData and forwards every getter and the impression callback straight to it,
 * returning its values unchanged. The one added behavior is in onClick: it passes the click to the
 * wrapped item first and then reports it to Sensors Data auto-tracking. As a result, clicks on the
 * content become tracked view clicks.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.content.base.ContentType;
import com.xm.ark.content.base.info.InfoData;
import com.xm.ark.content.base.info.InfoType;

import java.util.List;

public class InfoDataDelegate implements InfoData {
    /**
     * The wrapped item must be non-null, since each method calls through it without a check.
     */
    public final InfoData info;

    public InfoDataDelegate(InfoData infoData) {
        this.info = infoData;
    }

    @Override
    public String getAppBrandName() {
        return this.info.getAppBrandName();
    }

    @Override
    public String getAppPackageName() {
        return this.info.getAppPackageName();
    }

    @Override
    public String getAppPermissionUrl() {
        return this.info.getAppPermissionUrl();
    }

    @Override
    public String getAppPrivacyUrl() {
        return this.info.getAppPrivacyUrl();
    }

    @Override
    public String getAppPublisher() {
        return this.info.getAppPublisher();
    }

    @Override
    public String getAppVersion() {
        return this.info.getAppVersion();
    }

    @Override
    public String getAuthor() {
        return this.info.getAuthor();
    }

    @Override
    public int getCommentCount() {
        return this.info.getCommentCount();
    }

    @Override
    public long getHotCount() {
        return this.info.getHotCount();
    }

    @Override
    public String getHotImage() {
        return this.info.getHotImage();
    }

    @Override
    public String getHotTitle() {
        return this.info.getHotTitle();
    }

    /**
     * The list is returned exactly as the wrapped item gives it; this method makes no copy.
     */
    @Override
    public List<String> getImages() {
        return this.info.getImages();
    }

    @Override
    public InfoType getInfoType() {
        return this.info.getInfoType();
    }

    @Override
    public String getLabel() {
        return this.info.getLabel();
    }

    @Override
    public List<String> getSmallImages() {
        return this.info.getSmallImages();
    }

    @Override
    public String getTitle() {
        return this.info.getTitle();
    }

    @Override
    public ContentType getType() {
        return this.info.getType();
    }

    @Override
    public String getUpdateTime() {
        return this.info.getUpdateTime();
    }

    @Override
    public int getVideoDuration() {
        return this.info.getVideoDuration();
    }

    @Override
    public int getVideoPlayCount() {
        return this.info.getVideoPlayCount();
    }

    @Override
    public String getVideoThumbImage() {
        return this.info.getVideoThumbImage();
    }

    @Override
    public boolean isAppDownload() {
        // Forwarded like the other fields; the delegate adds no logic of its own to any getter.
        return this.info.isAppDownload();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The wrapped handler runs before tracking, so if it throws, the click is not reported.
        this.info.onClick(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onImpression(View view) {
        // Impressions are only forwarded; unlike clicks, they are not reported to the tracking
        // helper.
        this.info.onImpression(view);
    }
}
