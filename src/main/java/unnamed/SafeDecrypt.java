/*
 * Wraps AESUtils.decrypt so that any Exception is printed and turned into a null result; dec and
 * stringFromJNI pass straight through to it.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.encode.AESUtils;

/**
 * 解密AES密文，失败时返回 null
 */
public final class SafeDecrypt {
    /**
     * Gives the decrypted text, or null if decryption failed, so callers must accept a null
     * result.
     */
    public static String decrypt(String data) {
        String result = null;
        boolean decrypted = false;
        // Catching Exception means any failure, including bad input, yields null instead of
        // propagating.
        try {
            result = AESUtils.decrypt(data);
            decrypted = true;
        } catch (Exception e) {
            e.printStackTrace();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }

        if (decrypted && Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return result;
    }

    // the short name compiled Kotlin calls it by
    public static String dec(String data) {
        return decrypt(data);
    }

    // the name the native-decoder callers use
    public static String stringFromJNI(String data) {
        return decrypt(data);
    }
}
