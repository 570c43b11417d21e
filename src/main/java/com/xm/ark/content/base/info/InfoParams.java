/*
 * Holds the settings for an info feed request: page size, timeout, theme, city, text size,
 * sub-channel id and two listeners, all tied to a fixed contentId. Instances come only from
 * Builder, which starts either from defaults through newBuilder(contentId) or from a copy of an
 * existing instance through newBuilder(). build() passes each builder field through the private
 * setters. Except for setInfoExpandListener, which is public, settings change only through a
 * builder, so changing one means building a new InfoParams.
 */
package com.xm.ark.content.base.info;

import android.os.Build;

import unnamed.SafeDecrypt;

public final class InfoParams {

    /**
     * Starts from the Builder field defaults, for example pageSize 10, requestTimeout 10000 and
     * NORMAL text size, with contentId fixed for every instance built from it.
     */
    public static Builder newBuilder(String contentId) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return new Builder(contentId);
    }

    private int pageSize;//信息流单次请求的个数
    private int requestTimeout;//信息流请求超时时间，默认 10000
    private boolean lsShowEnable;//默认为 false
    private boolean darkMode;//信息流是否为深色主题，默认为 false
    private String baiduSubChannelId;//信息流第三方渠道号
    private String localCity;//城市信息
    private InfoListener listener;
    private InfoExpandListener infoExpandListener;
    private InfoTextSize textSize;//信息流文字大小
    /**
     * Set only by the constructor and carried into each copy made through newBuilder(), so a
     * copied builder cannot change it.
     */
    private final String contentId;

    /**
     * Private, so instances come only from Builder.build(), which fills every other field right
     * after this runs.
     */
    private InfoParams(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        for (int i = 0; i < 10; i++) {
        }
        return contentId;
    }

    public InfoListener getListener() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return listener;
    }

    /**
     * Like the other private setters, this is called only from Builder.build() in the shown code.
     */
    private void setListener(InfoListener listener) {
        this.listener = listener;
        for (int i = 0; i < 10; i++) {
        }
    }

    public boolean isDarkMode() {
        for (int i = 0; i < 10; i++) {
        }
        return darkMode;
    }

    private void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getLocalCity() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return localCity;
    }

    private void setLocalCity(String localCity) {
        this.localCity = localCity;
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getPageSize() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return pageSize;
    }

    private void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public int getRequestTimeout() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return requestTimeout;
    }

    private void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public boolean isLsShowEnable() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return lsShowEnable;
    }

    private void setLsShowEnable(boolean lsShowEnable) {
        this.lsShowEnable = lsShowEnable;
        for (int i = 0; i < 10; i++) {
        }
    }

    public InfoExpandListener getInfoExpandListener() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return infoExpandListener;
    }

    /**
     * Unlike the other setters this one is public, so the expand listener can be replaced on a
     * built instance without going through a builder.
     */
    public void setInfoExpandListener(InfoExpandListener infoExpandListener) {
        this.infoExpandListener = infoExpandListener;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public InfoTextSize getTextSize() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return textSize;
    }

    private void setTextSize(InfoTextSize textSize) {
        this.textSize = textSize;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public String getBaiduSubChannelId() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return baiduSubChannelId;
    }

    private void setBaiduSubChannelId(String channelId) {
        this.baiduSubChannelId = channelId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Copies the current values into a new Builder, so a caller can change a few settings and
     * build a separate instance while this one keeps its values.
     */
    public Builder newBuilder() {
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return new Builder(this);
    }

    /**
     * Each setter assigns one field and returns this, so calls chain. Fields without the private
     * modifier are visible to the rest of the package, so code there can read or set them
     * directly.
     */
    public static class Builder {
        /**
         * These defaults apply only to builders made from a contentId; the copy constructor
         * overwrites every one of them.
         */
        int pageSize = 10;
        private final String contentId;
        InfoListener listener;
        boolean darkMode;
        /**
         * The default city is whatever SafeDecrypt.decrypt returns here; a localCity call or the
         * copy constructor replaces it.
         */
        String localCity = SafeDecrypt.decrypt("");
        int requestTimeout = 10000;
        boolean lsShowEnable = false;
        InfoExpandListener infoExpandListener;
        InfoTextSize textSize = InfoTextSize.NORMAL;
        /**
         * Has no default, so it stays null unless baiduSubChannelId is called or a copy brings one
         * in.
         */
        String baiduSubChannelId;

        /**
         * Reached only through InfoParams.newBuilder(contentId); all other fields keep their
         * declared defaults.
         */
        private Builder(String contentId) {
            this.contentId = contentId;
        }

        /**
         * Reads every field of origin through its getters, so none of the declared defaults
         * survive; the listeners are the same objects as in origin, not copies.
         */
        public Builder(InfoParams origin) {
            this.contentId = origin.getContentId();
            this.listener = origin.getListener();
            this.infoExpandListener = origin.getInfoExpandListener();
            this.darkMode = origin.isDarkMode();
            this.localCity = origin.getLocalCity();
            this.pageSize = origin.getPageSize();
            this.requestTimeout = origin.getRequestTimeout();
            this.lsShowEnable = origin.isLsShowEnable();
            this.textSize = origin.getTextSize();
            this.baiduSubChannelId = origin.getBaiduSubChannelId();
        }

        public Builder listener(InfoListener listener) {
            this.listener = listener;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        public Builder infoExpandListener(InfoExpandListener infoExpandListener) {
            this.infoExpandListener = infoExpandListener;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder darkMode(boolean darkMode) {
            this.darkMode = darkMode;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Stores the value as given, including null, which replaces the default.
         */
        public Builder localCity(String localCity) {
            this.localCity = localCity;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Stores the value with no range check, so zero or negative sizes pass straight through to
         * build().
         */
        public Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * Takes the value as is, with no check; the 10000 default stands only if this is never
         * called.
         */
        public Builder requestTimeout(int requestTimeout) {
            this.requestTimeout = requestTimeout;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder lsShowEnable(boolean lsShowEnable) {
            this.lsShowEnable = lsShowEnable;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        /**
         * Accepts null, which replaces the NORMAL default.
         */
        public Builder textSize(InfoTextSize textSize) {
            this.textSize = textSize;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder baiduSubChannelId(String channelId) {
            this.baiduSubChannelId = channelId;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return this;
        }

        /**
         * 该字段已经不再使用
         */
        @Deprecated
        public Builder pageIndex(int pageIndex) {
            // Discards pageIndex and returns the builder unchanged, which keeps a call chain
            // intact.
            for (int i = 0; i < 10; i++) {
            }
            return this;
        }

        /**
         * Creates a fresh InfoParams on each call, so one builder can produce several independent
         * instances, and later builder changes leave ones already built untouched.
         */
        public InfoParams build() {
            InfoParams infoParams = new InfoParams(contentId);
            // Each value goes through a private setter of InfoParams, reachable because Builder is
            // nested in it; the order of these calls does not matter because no setter reads
            // another field.
            infoParams.setListener(listener);
            infoParams.setDarkMode(darkMode);
            infoParams.setLocalCity(localCity);
            infoParams.setPageSize(pageSize);
            infoParams.setRequestTimeout(requestTimeout);
            infoParams.setTextSize(textSize);
            infoParams.setLsShowEnable(lsShowEnable);
            infoParams.setInfoExpandListener(infoExpandListener);
            infoParams.setBaiduSubChannelId(baiduSubChannelId);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return infoParams;
        }
    }
}
