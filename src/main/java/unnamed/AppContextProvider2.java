package unnamed;

import android.app.Activity;
import android.app.Application;

import com.xm.ark.privacyAgreement.PrivacyAgreementVChangeDialog;

public final class AppContextProvider2 {
    public static Application application;
    public static boolean privacyMode = true;
    public static boolean newUser;

    public static void showPrivacyDialog(Activity activity, PrivacyListener listener) {
        new PrivacyAgreementVChangeDialog(activity, new PrivacyAgreementVChangeDialog.ResultListener() {
            @Override
            public void onAgree(String version) {
                AnalyticsUtils.setAgreedPrivacy(version);
                listener.onAgree();
            }

            @Override
            public void onRefuse(int loadType) {
                listener.onRefuse(loadType);
            }
        }).show();
    }

    public static void setPrivacyMode(Application app, boolean mode) {
        privacyMode = mode;
    }

    public static Application getApplication() {
        return application;
    }

    public static void setNewUser(boolean isNewUser) {
        newUser = isNewUser;
    }
}
