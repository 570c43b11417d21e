package unnamed;

import com.baidu.mapsdkplatform.comapi.NativeLoader;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 筛选文件名包含 libBaiduMapSDK_ 但不包含指定字符串的 so 文件
 */
public class NativeLibFilter implements FilenameFilter {

    public final String guardStr;

    /**
     * The NativeLoader argument is not kept; only the guard string is stored.
     */
    public NativeLibFilter(NativeLoader nativeLoader, String str) {
        this.guardStr = str;
    }

    @Override
    public boolean accept(File file, String str) {
        // A null name is rejected before the contains calls.
        if (str == null) {
            return false;
        }

        // With guard "_v2", libBaiduMapSDK_map.so is accepted and libBaiduMapSDK_map_v2.so is
        // rejected; the directory argument plays no part.
        if (str.contains("libBaiduMapSDK_") && !str.contains(this.guardStr)) {
            return true;
        } else {
            return false;
        }
    }
}
