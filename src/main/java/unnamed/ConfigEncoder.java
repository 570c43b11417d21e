/*
 * Converts text to and from single-line Base64 of its UTF-8 bytes, and decode undoes encode; for
 * example, encode("ab") gives "YWI=".
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 广告源配置的本地存储编码
 */
public final class ConfigEncoder {
    private ConfigEncoder() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String text) {
        // Input that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
