package com.alibaba.android.arouter.register;

import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;

import java.io.File;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;

/**
 * Stand-in for the arouter-register Gradle plugin. At build time that plugin finds the generated
 * route tables (com.alibaba.android.arouter.routes.ARouter$$Root$$..., $$Providers$$...,
 * $$Interceptors$$...) and writes a call LogisticsCenter.register(className) for each into
 * LogisticsCenter.loadRouterMap(). There is no such bytecode step here, and ARouter's other way
 * (scanning the app's dex files) finds nothing on the JVM: this finds the same classes on the class
 * path and makes the same register calls.
 */
public final class RouterMapLoader {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    public static void loadRouterMap() {
        try {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : routeTables()) {
                register.invoke(null, name);
            }
            // the plugin's calls run inside ARouter.init, before it looks up its interceptor service (ARouter's own
            // route table); made after init here, that look-up is made again, or every page navigation would fail
            java.lang.reflect.Field hasInit = com.alibaba.android.arouter.launcher.ARouter.class.getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            if (hasInit.getBoolean(null)) {
                Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
                afterInit.setAccessible(true);
                afterInit.invoke(null);
            }
        } catch (Exception e) {
            Log.e("ARouter", "register route tables failed", e);
        }
    }

    static TreeSet<String> routeTables() throws Exception {
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> roots = RouterMapLoader.class.getClassLoader().getResources(ROUTES);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) root.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    addTable(names, entries.nextElement().getName());
                }
            } else {
                String[] files = new File(root.toURI()).list();
                for (String file : files == null ? new String[0] : files) {
                    addTable(names, ROUTES + "/" + file);
                }
            }
        }
        return names;
    }

    private static void addTable(TreeSet<String> names, String path) {
        String prefix = ROUTES + "/ARouter$$";
        if (path.startsWith(prefix) && path.endsWith(".class") && !path.startsWith(prefix + "Group$$")) {
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }
}
