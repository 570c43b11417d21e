package unnamed;

// the SDKs hold back (events queued, no activation) until the privacy terms are agreed
public final class SdkSwitch {
    private static final SdkSwitch instance = new SdkSwitch();

    public static SdkSwitch getInstance() {
        return instance;
    }

    public boolean isRestricted() {
        return !PreferenceStore.getBoolean(AnalyticsUtils.privacyAgreedKey, false);
    }

    public boolean shouldSkip(Object natureBean) {
        return isRestricted();
    }
}
