/*
 * Defines the loader for info feed content. A caller either requests data delivered to an
 * InfoNativeListener or asks for a Fragment, in both cases keyed by a sub-channel id. SimpleLoader
 * is a placeholder that reports an unknown type and loads nothing.
 */
package com.xm.ark.content.base.info;

import androidx.fragment.app.Fragment;

import com.xm.ark.content.base.ContentLoader;
import com.xm.ark.content.base.ContentType;

public interface InfoLoader extends ContentLoader {

    void loadData(String baiduSubChannelId, InfoNativeListener infoNativeListener);

    Fragment loadFragment(String baiduSubChannelId);

    final class SimpleLoader implements InfoLoader {
        @Override
        public ContentType getType() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            // Returns UNKNOWN on every call, never a concrete content type.
            return ContentType.UNKNOWN;
        }

        @Override
        public void loadData(String baiduSubChannelId, InfoNativeListener infoNativeListener) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        @Override
        public Fragment loadFragment(String baiduSubChannelId) {
            // Builds a new, empty Fragment on each call and ignores the sub-channel id.
            Fragment result = new Fragment();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return result;
        }

        @Override
        public void onDestroy() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        }
    }
}
