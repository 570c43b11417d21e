package unnamed;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

/**
 * 接口回调
 */
public interface PositionConfigCallback {
    /**
     * 获取到广告位配置的回调
     */
    void onSuccess(PositionConfigBean configBean);

    /**
     * 错误回调
     */
    void onError(int code, String message);

}
