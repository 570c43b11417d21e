package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// signs a payload for the maker's backend: the payload encrypted with the app's secret (the app key is the IV), in Base64
public final class SignHelper {
    private static final SignHelper instance = new SignHelper();

    public static SignHelper getInstance() {
        return instance;
    }

    public String encrypt(String data, String transformation, String appKey, String appSecret) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(appSecret.getBytes(StandardCharsets.UTF_8), 16), "AES");
        cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(Arrays.copyOf(appKey.getBytes(StandardCharsets.UTF_8), 16)));
        return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
