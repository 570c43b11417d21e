/*
 * Static helpers that collect device identity and ROM details: IMEI, user-agent string, brand,
 * model, an OS version string and an integer ROM type. Two static fields, cachedImei and
 * userAgent, cache lookups so they are repeated only while no value has been stored. All the
 * property keys for ROM detection are taken from SafeDecrypt once, when the class loads. From API
 * 26 detectRomType reads these keys through the reflective getSystemProperty; older releases parse
 * a properties file instead.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class DeviceInfoHelper {
    /**
     * Empty means no IMEI has been read yet. Once a non-empty id is stored, later calls return it
     * without asking TelephonyManager. A null id counts as empty for TextUtils, so the next call
     * queries again.
     */
    public static String cachedImei = "";
    /**
     * Its value must contain romPropValueMarker to match; together with keys D to F it forms the
     * group for which detectRomType returns 5.
     */
    public static final String romMarkerPropKey = SafeDecrypt.decrypt("");
    public static final String romPropKeyA = SafeDecrypt.decrypt("");
    public static final String romPropKeyB = SafeDecrypt.decrypt("");
    public static final String romPropKeyC = SafeDecrypt.decrypt("");
    public static final String romPropKeyD = SafeDecrypt.decrypt("");
    public static final String romPropKeyE = SafeDecrypt.decrypt("");
    public static final String romPropKeyF = SafeDecrypt.decrypt("");
    public static final String romPropKeyG = SafeDecrypt.decrypt("");
    public static final String romPropKeyH = SafeDecrypt.decrypt("");
    public static final String romPropKeyI = SafeDecrypt.decrypt("");
    public static final String romPropKeyJ = SafeDecrypt.decrypt("");
    public static final String romPropKeyK = SafeDecrypt.decrypt("");
    public static final String romPropKeyL = SafeDecrypt.decrypt("");
    public static final String romPropValueMarker = SafeDecrypt.decrypt("");
    /**
     * Filled lazily by getUserAgent; it stays null until a call on the main thread succeeds.
     */
    public static String userAgent;

    /**
     * The checks run in a fixed order. A cached value comes first. API 29 and above then always
     * get an empty string, and nothing is cached. Next, if the permission named by the SafeDecrypt
     * string is not granted (checkSelfPermission result other than 0, PERMISSION_GRANTED), the
     * result is also an empty string. Only after these does the code query TelephonyManager.
     */
    @SuppressLint("MissingPermission")
    public static String getImei(Context context) {
        String deviceId;
        if (!TextUtils.isEmpty(cachedImei)) {
            String str = cachedImei;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return str;
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return "";
        } else if (ContextCompat.checkSelfPermission(context, SafeDecrypt.decrypt("")) != 0) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return "";
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(SafeDecrypt.decrypt(""));
            // getImei exists from API 26 on; earlier releases use getDeviceId instead.
            if (Build.VERSION.SDK_INT >= 26) {
                deviceId = telephonyManager.getImei();
            } else {
                deviceId = telephonyManager.getDeviceId();
            }
            cachedImei = deviceId;
            String str2 = cachedImei;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return str2;
        }
    }

    /**
     * Uses reflection to find a class and a two-String method, both named by SafeDecrypt strings,
     * and calls that method with the key and the default. Any exception returns str2. This covers
     * a missing class or method and a result that is not a String. Callers that pass an empty
     * default therefore treat a failure like an empty property.
     */
    public static String getSystemProperty(String str, String str2) {
        try {
            Class<?> cls = Class.forName(SafeDecrypt.decrypt(""));
            String str3 = (String) cls.getMethod(SafeDecrypt.decrypt(""), String.class, String.class).invoke(cls, str, str2);
            for (int i = 0; i < 10; i++) {
            }
            return str3;
        } catch (Exception unused) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return str2;
        }
    }

    /**
     * A reflective no-arg call, named by SafeDecrypt strings, is compared case-insensitively with
     * another SafeDecrypt string to choose the branch. Any Throwable there, including one from
     * calling toString on a null result, leaves osMatches false.
     */
    public static String getRomVersion() {
        boolean osMatches = false;
        try {
            Class<?> cls = Class.forName(SafeDecrypt.decrypt(""));
            osMatches = SafeDecrypt.decrypt("").equalsIgnoreCase(cls.getMethod(SafeDecrypt.decrypt("")).invoke(cls).toString());
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } catch (Throwable unused) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        if (osMatches) {
            String str = "";
            String fullVersion = AnnotationUtils.getString(SafeDecrypt.decrypt(""), "");
            if (TextUtils.isEmpty(fullVersion)) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            } else {
                String prefix = AnnotationUtils.getString(SafeDecrypt.decrypt(""), "");
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                // The result runs from the first occurrence of the prefix up to, but not
                // including, the first '(' (char code 40). For example, with full version "abc
                // 2.0.1(X)" and prefix "2.", the indices are 4 and 9, giving "2.0.1". If either is
                // missing, or the '(' comes before the prefix, the result stays empty.
                int indexOf = fullVersion.indexOf(prefix);
                int indexOf2 = fullVersion.indexOf(40);
                if (indexOf != -1 && indexOf2 != -1 && indexOf < indexOf2) {
                    str = fullVersion.substring(indexOf, indexOf2);
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                } else if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return str;
        }
        // Used whenever the comparison above did not match or the reflection failed.
        String str2 = Build.VERSION.RELEASE;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return str2;
    }

    public static String getBrand() {
        String str = Build.BRAND;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return str;
    }

    // Checks groups of ROM system properties; below API 26 they are read from the system build properties file.
    public static int detectRomType() {
        if (Build.VERSION.SDK_INT > 25) {
            if (TextUtils.isEmpty(getSystemProperty(romPropKeyG, "")) && TextUtils.isEmpty(getSystemProperty(romPropKeyH, "")) && TextUtils.isEmpty(getSystemProperty(romPropKeyI, ""))) {
                if (TextUtils.isEmpty(getSystemProperty(romPropKeyA, "")) && TextUtils.isEmpty(getSystemProperty(romPropKeyB, "")) && TextUtils.isEmpty(getSystemProperty(romPropKeyC, ""))) {
                    String str = romMarkerPropKey;
                    // The marker key matches only when its value contains romPropValueMarker.
                    // Unlike keys D to F, a non-empty value alone is not enough.
                    if ((!TextUtils.isEmpty(getSystemProperty(str, "")) && getSystemProperty(str, "").contains(romPropValueMarker)) || !TextUtils.isEmpty(getSystemProperty(romPropKeyD, "")) || !TextUtils.isEmpty(getSystemProperty(romPropKeyE, "")) || !TextUtils.isEmpty(getSystemProperty(romPropKeyF, ""))) {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("i am a java");
                        }
                        return 5;
                    } else if (TextUtils.isEmpty(getSystemProperty(romPropKeyJ, "")) && TextUtils.isEmpty(getSystemProperty(romPropKeyK, "")) && TextUtils.isEmpty(getSystemProperty(romPropKeyL, ""))) {
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                        return 1;
                    } else {
                        if (Math.floorDiv(12, 10) < 0) {
                            System.out.println("no, I am going to eat launch");
                        }
                        return 6;
                    }
                } else {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return 2;
                }
            } else {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
                return 3;
            }
        }
        // Declared outside the try so the catch blocks can close the stream and clear the
        // properties after a failure.
        FileInputStream fileInputStream = null;
        Properties properties = null;
        try {
            fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), SafeDecrypt.decrypt("")));
            properties = new Properties();
            properties.load(fileInputStream);
            if (properties.getProperty(romPropKeyA) != null || properties.getProperty(romPropKeyB) != null || properties.getProperty(romPropKeyC) != null) {
                try {
                    // Every return path closes the stream and clears the properties first. A
                    // failed close is only printed and does not change the result.
                    fileInputStream.close();
                    properties.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                return 2;
            } else if ((properties.getProperty(romMarkerPropKey) != null && properties.getProperty(romMarkerPropKey).contains(romPropValueMarker)) || properties.getProperty(romPropKeyD) != null || properties.getProperty(romPropKeyE) != null || properties.getProperty(romPropKeyF) != null) {
                try {
                    fileInputStream.close();
                    properties.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return 5;
            } else if (properties.getProperty(romPropKeyG) != null || properties.getProperty(romPropKeyH) != null || properties.getProperty(romPropKeyI) != null) {
                try {
                    fileInputStream.close();
                    properties.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                for (int i = 0; i < 10; i++) {
                }
                return 3;
            } else if (properties.getProperty(romPropKeyJ) != null || properties.getProperty(romPropKeyK) != null || properties.getProperty(romPropKeyL) != null) {
                try {
                    fileInputStream.close();
                    properties.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return 6;
            } else {
                try {
                    fileInputStream.close();
                    properties.clear();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return 1;
            }
        } catch (Exception e) {
            // Any Exception, for example an absent or unreadable file, falls back to type 1 after
            // the same cleanup.
            e.printStackTrace();
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (properties != null) {
                    properties.clear();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return 1;
        } catch (Throwable th) {
            // Errors and other throwables that are not Exceptions get the same cleanup, then are
            // rethrown to the caller.
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (properties != null) {
                    properties.clear();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            throw th;
        }
    }

    /**
     * The WebView is created only when nothing is cached and the call runs on the main looper's
     * thread. From any other thread with nothing cached, the method returns null. A failed WebView
     * creation is printed and leaves the field unset, so a later main-thread call tries again.
     */
    public static String getUserAgent(Context context) {
        if (TextUtils.isEmpty(userAgent) && Looper.getMainLooper() == Looper.myLooper()) {
            try {
                userAgent = new WebView(context).getSettings().getUserAgentString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String str = userAgent;
        for (int i = 0; i < 10; i++) {
        }
        return str;
    }

    public static String getModel() {
        String str = Build.MODEL;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return str;
    }
}
