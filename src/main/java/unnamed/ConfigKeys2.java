/*
 * Names the MMKV store and keys for ad configuration, and reads or writes two of the stored JSON
 * configs through AnimationHelper.getMmkv. The reads return null when the value is empty or
 * anything throws, so callers get either a parsed bean or null. The write stores the bean as
 * fastjson text and drops any error.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.ad.data.HighEcpmPositionConfigBean;
import com.xm.ark.adcore.ad.loader.config.GlobalConfigBean;

/**
 * 广告配置在 MMKV 中的存储键
 */
public final class ConfigKeys2 {
    public static final String MMKV_ID = "ad_config";
    public static final String KEY_GLOBAL_CONFIG = "global_config";
    public static final String KEY_GLOBAL_CONFIG_CACHE = "global_config_cache";
    public static final String KEY_APP_SOURCE_CONFIG = "app_source_config";
    public static final String KEY_HIGH_ECPM_CONFIG = "high_ecpm_config";

    private ConfigKeys2() {
    }

    // 本地保存的全局配置，没有时为 null
    public static GlobalConfigBean getGlobalConfig() {
        try {
            // A failure in getting the store, reading or parsing lands in the catch and yields
            // null, the same as a missing key.
            String json = AnimationHelper.getMmkv(MMKV_ID).decodeString(KEY_GLOBAL_CONFIG);
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return JSON.parseObject(json, GlobalConfigBean.class);
        } catch (Throwable e) {
            return null;
        }
    }

    // 本地保存的高价值广告位配置，没有时为 null
    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        try {
            String json = AnimationHelper.getMmkv(MMKV_ID).decodeString(KEY_HIGH_ECPM_CONFIG);
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            return JSON.parseObject(json, HighEcpmPositionConfigBean.class);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean bean) {
        try {
            // The bean is stored as JSON text so that getHighEcpmConfig can parse it back into the
            // same class.
            AnimationHelper.getMmkv(MMKV_ID).encode(KEY_HIGH_ECPM_CONFIG, JSON.toJSONString(bean));
        } catch (Throwable e) {
            // MMKV 初始化失败不影响广告功能
        }
    }
}
