package unnamed;

import android.app.Application;

/**
 * 初始化器接口
 */
public interface AppInitializer2 {
    /**
     * 在方法中执行 初始化逻辑
     *
     * @param context 上下文
     */
    void init(Application context);

}
