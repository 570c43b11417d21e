/*
 * Orders MainTabBean tabs by ascending getIndex, using one shared instance that holds no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.obraren.tools.bean.MainTabBean;

import java.util.Comparator;

/**
 * 自定义比较器
 * 对主页的指定tab进行顺序排序
 */
public final class MainTabComparator implements Comparator {
    public static final MainTabComparator instance = new MainTabComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        MainTabBean tabBean1 = (MainTabBean) obj;
        MainTabBean tabBean2 = (MainTabBean) obj2;
        Intrinsics.checkNotNullParameter(tabBean1, SafeDecrypt.decrypt(""));
        Intrinsics.checkNotNullParameter(tabBean2, SafeDecrypt.decrypt(""));

        // Equal indexes give -1, never 0. For example, indexes 3 and 1 give 1, so the tab with
        // index 1 sorts first.
        return tabBean1.getIndex() > tabBean2.getIndex() ? 1 : -1;
    }
}
