package unnamed;

import com.blankj.utilcode.util.RomUtils;

// the phone maker's system, as the notch checks tell them apart
public final class RomChecker {
    public static boolean isHuawei() {
        return RomUtils.isHuawei();
    }

    public static boolean isVivo() {
        return RomUtils.isVivo();
    }

    public static boolean isOppo() {
        return RomUtils.isOppo();
    }

    public static boolean isMiui() {
        return RomUtils.isXiaomi();
    }
}
