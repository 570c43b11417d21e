/*
 * Base for ad loaders that take part in bidding. It turns a raw eCPM string into a stored value
 * and a status, and maps any loader's source type to a numeric code. It copies creative details,
 * read by reflection from the subclass's ad object, into mStatisticsAdBean, and builds custom
 * request parameters from BidRecordManager. Subclasses supply the ad object through getAdData.
 * parseEcpm has to run before getEcpmStatus can report anything other than the unparsed state.
 * isTypeFive, based on the inherited property field, picks a status branch and is passed to the
 * parameter lookup.
 */
package unnamed;

import android.content.Context;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.xm.ark.adcore.ad.data.PositionConfigBean;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.ad.source.AdSource;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;
import com.xm.ark.adcore.core.managers.BidRecordManager;

import java.util.HashMap;

public abstract class BidAdLoader extends AdLoader {
    // Double.MIN_VALUE: 未解析；-1: 为空；-2: 解析失败
    public double ecpmValue = Double.MIN_VALUE;

    public final String getEcpmStatus() {
        // Only -1 and Double.MIN_VALUE get their own branches, and the unparsed branch is split
        // again by isTypeFive. Every other value, including the -2 failure and any real price,
        // falls through to the last string.
        double d = this.ecpmValue;
        return d == -1.0d ? SafeDecrypt.decrypt("") : d == Double.MIN_VALUE ? isTypeFive() ? SafeDecrypt.decrypt("") : SafeDecrypt.decrypt("") : SafeDecrypt.decrypt("");
    }

    public abstract Object getAdData() throws Throwable;

    /**
     * A null loader gives an empty map. Otherwise the loader's eCPM is scaled by 100 and truncated
     * to an int, so 1.234 becomes 123. A source-type code is also stored: 1 to 5 or 9 for the six
     * matched types, and 10 for any other type.
     */
    public HashMap<String, Object> getSourceEcpmMap(AdLoader loader) {
        HashMap<String, Object> sourceEcpmMap = new HashMap<>();
        if (loader != null) {
            sourceEcpmMap.put(SafeDecrypt.decrypt(""), (int) (loader.getEcpm() * 100.0d));
            String sourceType = loader.getSource().getSourceType();
            if (SafeDecrypt.decrypt("").equals(sourceType)) {
                sourceEcpmMap.put(SafeDecrypt.decrypt(""), 1);
            } else if (SafeDecrypt.decrypt("").equals(sourceType)) {
                sourceEcpmMap.put(SafeDecrypt.decrypt(""), 2);
            } else if (SafeDecrypt.decrypt("").equals(sourceType)) {
                sourceEcpmMap.put(SafeDecrypt.decrypt(""), 3);
            } else if (SafeDecrypt.decrypt("").equals(sourceType)) {
                sourceEcpmMap.put(SafeDecrypt.decrypt(""), 4);
            } else if (SafeDecrypt.decrypt("").equals(sourceType)) {
                sourceEcpmMap.put(SafeDecrypt.decrypt(""), 5);
            } else if (SafeDecrypt.decrypt("").equals(sourceType)) {
                sourceEcpmMap.put(SafeDecrypt.decrypt(""), 9);
            } else {
                sourceEcpmMap.put(SafeDecrypt.decrypt(""), 10);
            }
        }
        return sourceEcpmMap;
    }

    public BidAdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem, IAdListener adListener, AdWorkerParams adWorkerParams, String configMd5) {
        super(context, source, positionConfigItem, adListener, adWorkerParams, configMd5);
    }

    @Override
    public boolean isSupportCalculateECPM() {
        return true;
    }

    /**
     * getAdData may throw, return null, or lack a String value for a field. In each of those cases
     * the matching entry stays null, because only String values are copied.
     */
    @Override
    public void setAdvertisersEvent() {
        Object adData;
        try {
            adData = getAdData();
        } catch (Throwable e) {
            SafeDecrypt.decrypt("");
            adData = null;
        }
        String title = null;
        String desc = null;
        String appName = null;
        String packageName = null;
        String developer = null;
        if (adData != null) {
            ReflectUtils refAdData = ReflectUtils.reflect(adData);
            Object adTitle = refAdData.field(SafeDecrypt.decrypt("")).get();
            Object adDesc = refAdData.field(SafeDecrypt.decrypt("")).get();
            Object appNameObj = refAdData.field(SafeDecrypt.decrypt("")).get();
            Object packageNameObj = refAdData.field(SafeDecrypt.decrypt("")).get();
            Object developerObj = refAdData.field(SafeDecrypt.decrypt("")).get();
            Object versionObj = refAdData.field(SafeDecrypt.decrypt("")).get();
            if (adTitle instanceof String) {
                title = (String) adTitle;
            }
            if (adDesc instanceof String) {
                desc = (String) adDesc;
            }
            if (appNameObj instanceof String) {
                appName = (String) appNameObj;
            }
            if (packageNameObj instanceof String) {
                packageName = (String) packageNameObj;
            }
            if (developerObj instanceof String) {
                developer = (String) developerObj;
            }
            String debugData = SafeDecrypt.decrypt("") + this.positionId + SafeDecrypt.decrypt("") + title + SafeDecrypt.decrypt("") + desc + SafeDecrypt.decrypt("") + appName + SafeDecrypt.decrypt("") + packageName + SafeDecrypt.decrypt("") + developer + SafeDecrypt.decrypt("") + versionObj;
        }
        // These setters run whether or not adData was read, so earlier bean values are always
        // replaced, possibly with null.
        this.mStatisticsAdBean.setAdAppName(appName);
        this.mStatisticsAdBean.setAdAppDeveloperName(developer);
        this.mStatisticsAdBean.setAdAppPackageName(packageName);
        this.mStatisticsAdBean.setAdDesc(desc);
        this.mStatisticsAdBean.setAdTitle(title);
    }

    /**
     * The parameter map is looked up by position type and the type-five flag. When the map exists,
     * four of its entries become custom extensions, and its full text is stored as the request id.
     * With a null map, the builder comes back with no extensions.
     */
    public RequestParameters.Builder buildBaiduParams() {
        RequestParameters.Builder builder = new RequestParameters.Builder();
        ArrayMap<String, String> params = BidRecordManager.getInstance().getBaiduParams(this.positionType, isTypeFive());
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        if (params != null) {
            params.toString();
        }
        if (params != null) {
            builder.addCustExt(SafeDecrypt.decrypt(""), params.get(SafeDecrypt.decrypt(""))).addCustExt(SafeDecrypt.decrypt(""), params.get(SafeDecrypt.decrypt(""))).addCustExt(SafeDecrypt.decrypt(""), params.get(SafeDecrypt.decrypt(""))).addCustExt(SafeDecrypt.decrypt(""), params.get(SafeDecrypt.decrypt("")));
            this.mStatisticsAdBean.setCsjRequestId(params.toString());
        }
        return builder;
    }

    /**
     * Null or empty input gives -1 and unparsable text gives -2; otherwise the result is the
     * number divided by 100, so "1500" gives 15.0. Every outcome is also kept in ecpmValue for
     * getEcpmStatus.
     */
    public final double parseEcpm(@Nullable String ecpm) {
        if (ecpm == null || ecpm.isEmpty()) {
            this.ecpmValue = -1.0d;
            return -1.0d;
        }
        try {
            this.ecpmValue = Double.parseDouble(ecpm);
            this.ecpmValue /= 100.0d;
        } catch (Exception e) {
            this.ecpmValue = -2.0d;
        }
        return this.ecpmValue;
    }

    public final boolean isTypeFive() {
        return this.property == 5;
    }

    /**
     * An IAdListener2 receives the code and message wrapped in an ErrorInfo, and a plain
     * IAdListener gets the call without details. A null listener means nothing is notified.
     */
    public void notifyAdShowFailed(int code, String message) {
        IAdListener adListener = this.adListener;
        if (adListener != null) {
            if (adListener instanceof IAdListener2) {
                ((IAdListener2) adListener).onAdShowFailed(new ErrorInfo(code, message));
            } else {
                adListener.onAdShowFailed();
            }
        }
    }
}
