/*
 * Records an ad-load failure on the worker's tracking session and then hands the worker back to
 * that session. When run, it copies the eCPM values of the loaded loader if there is one, marks
 * the stats as failed, stores the error code and message, and sorts the code into an error type.
 * Nothing is recorded, and handleWorkerResult is not called, when the stats carry no track data or
 * the app params turn isEnableMTrack off.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.bean.ErrorInfo;

public final class AdErrorReporter implements Runnable {
    public final AdWorker adWorker;
    public final ErrorInfo errorInfo;

    @Override
    public final void run() {
        AdWorker adWorker = this.adWorker;
        ErrorInfo errorInfo = this.errorInfo;
        // The session's stats object is the shared record; every field set below goes into it
        // before the session is asked to handle the worker.
        AdTrackingSession adTrackingSession = adWorker.trackingSession;
        AdLoader adLoader = adWorker.getLoadedAdLoader();
        if (adTrackingSession.stats.getTrackData() == null || !AppContextProvider2.getParams().isEnableMTrack()) {
            SafeDecrypt.decrypt("");
        } else {
            // With no loaded loader the eCPM fields keep whatever values they already had.
            if (adLoader != null) {
                adTrackingSession.stats.setEcpm(adLoader.getStatisticsAdBean().getAdEcpm());
                adTrackingSession.stats.setEcpmReveal(adLoader.getStatisticsAdBean().getAdEcpmReveal());
            }
            adTrackingSession.stats.success = false;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            int code = errorInfo.getCode();
            adTrackingSession.stats.errorCode = code;
            for (int i = 0; i < 10; i++) {
            }
            // Codes 501–504, 506 and 507 give type 1; 500, 505 and 509 give type 2; any other code
            // of 1000 or more gives type 3; all the rest give type 4. For example, 1002 gives 3
            // and 404 gives 4.
            if (code != 503 && code != 501 && code != 502 && code != 504 && code != 507 && code != 506) {
                if (code == 500 || code == 509 || code == 505) {
                    adTrackingSession.stats.setErrorType(2);
                } else if (code >= 1000) {
                    adTrackingSession.stats.setErrorType(3);
                } else {
                    adTrackingSession.stats.setErrorType(4);
                }
            } else {
                adTrackingSession.stats.setErrorType(1);
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            adTrackingSession.stats.setErrorMessage(errorInfo.getMessage());
            SafeDecrypt.decrypt("");
            // Runs last, so the session sees the finished failure record.
            adTrackingSession.handleWorkerResult(adWorker);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah")) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public AdErrorReporter(AdWorker adWorker, ErrorInfo errorInfo) {
        this.adWorker = adWorker;
        this.errorInfo = errorInfo;
    }
}
