/*
 * Adds nothing to sc1; it only gives this entry its own class with the same click behaviour.
 */
package unnamed;

import com.obraren.keephealth.holder.KeepHealthTopHolder;

import kotlin.jvm.internal.Ref;

/**
 * 养生顶部入口“急救”：打开它的网页
 */
public final class wc1 extends sc1 {

    public wc1(KeepHealthTopHolder holder, Ref.ObjectRef<String> url, boolean showAd) {
        super(holder, url, showAd);
    }
}
