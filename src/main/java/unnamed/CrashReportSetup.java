/*
 * Turns a crash reporter on or off from a boolean preference. onSharedPreferenceChanged reacts
 * only to PREF_KEY and either runs initCrashReporting or disables the CrashReporter singleton.
 * initCrashReporting puts the singleton in notification mode with the resource bundle from
 * buildNotificationBundle and installs it as the default uncaught exception handler. It then lists
 * report files left in the app's files directory and may discard one of them or start a sender
 * thread for them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import com.obraren.tool.statistics.R;
import com.obraren.tool.statistics.internal.crashreport.ReportingInteractionMode;

import java.io.File;

public class CrashReportSetup implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Must be set before initCrashReporting runs, which calls getPackageName and
     * getApplicationContext on it without a null check.
     */
    public Context context = null;
    /**
     * Read only by the preference listener; if it is null the read throws inside the try and
     * reporting is disabled.
     */
    public SharedPreferences preferences = null;

    public static final String LOG_TAG = SafeDecrypt.decrypt("");
    public static final String NOTIFICATION_ICON_KEY = SafeDecrypt.decrypt("");
    public static final String NOTIFICATION_TICKER_KEY = SafeDecrypt.decrypt("");
    public static final String NOTIFICATION_TITLE_KEY = SafeDecrypt.decrypt("");
    public static final String NOTIFICATION_TEXT_KEY = SafeDecrypt.decrypt("");
    public static final String DIALOG_ICON_KEY = SafeDecrypt.decrypt("");
    public static final String DIALOG_TITLE_KEY = SafeDecrypt.decrypt("");
    public static final String DIALOG_TEXT_KEY = SafeDecrypt.decrypt("");
    /**
     * Assigned in the static block below; it is both the key the listener reacts to and the name
     * of the boolean preference it reads.
     */
    public static final String PREF_KEY;

    static {
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        PREF_KEY = SafeDecrypt.decrypt("");
    }

    /**
     * The values are resource ids, not text: a platform icon or an app string resource for each
     * key, so a reader gets them with getInt and then loads the resource.
     */
    public Bundle buildNotificationBundle() {
        Bundle notif = new Bundle();
        notif.putInt(NOTIFICATION_ICON_KEY, android.R.drawable.stat_notify_error);
        notif.putInt(NOTIFICATION_TICKER_KEY, R.string.crash_notif_ticker_text);
        notif.putInt(NOTIFICATION_TITLE_KEY, R.string.crash_notif_title);
        notif.putInt(NOTIFICATION_TEXT_KEY, R.string.crash_notif_text);
        notif.putInt(DIALOG_ICON_KEY, android.R.drawable.ic_dialog_info);
        notif.putInt(DIALOG_TITLE_KEY, R.string.crash_dialog_title);
        notif.putInt(DIALOG_TEXT_KEY, R.string.crash_dialog_text);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return notif;
    }

    public final void initCrashReporting() {
        CrashLogger.log(LOG_TAG, SafeDecrypt.decrypt("") + this.context.getPackageName() + SafeDecrypt.decrypt(""));
        CrashReporter reporter = CrashReporter.getInstance();
        StringBuilder builder = new StringBuilder()
                .append(SafeDecrypt.decrypt(""));
        String uriPart = SafeDecrypt.decrypt("");
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The parsed URI is not used
        Uri.parse(builder.append(uriPart).append(SafeDecrypt.decrypt("")).toString());
        int i = 0;
        for (int j = 0; j < 10; j++) {}
        String brand;
        synchronized (reporter) {
            brand = Build.BRAND;
            if (brand.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        ReportingInteractionMode mode = ReportingInteractionMode.NOTIFICATION;
        long currentTimeMillis = System.currentTimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        reporter.reportingInteractionMode = mode;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        reporter.defaultReportBundle = buildNotificationBundle();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        Context ctx = this.context.getApplicationContext();
        // The previous handler is captured before the reporter replaces it, so the reporter keeps
        // the handler it now sits in front of.
        reporter.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(reporter);
        reporter.appContext = ctx;
        String[] reportFiles = null;
        // With no application context or no files directory, reportFiles stays null and the
        // leftover-report block below does nothing.
        if (ctx == null) {
            if (brand.equals("") && System.currentTimeMillis() < sdkInt) {
                System.out.println("code to eat roast chicken");
            }
        } else {
            File filesDir = ctx.getFilesDir();
            if (filesDir == null) {
                for (; i < 10; i++) {}
            } else {
                // Only names accepted by the filter built from the reporter are listed; File.list
                // returns null on an I/O error or when the path is not a directory, which also
                // skips the block below.
                reportFiles = filesDir.list(new SuffixFileFilter(reporter));
                if (System.currentTimeMillis() < sdkInt) {
                    System.out.println("i am a java");
                }
            }
        }
        // Handle reports left over from earlier crashes
        reports:
        {
            // SILENT or TOAST mode, or NOTIFICATION when hasPendingReports returns true, reaches
            // the sender. NOTIFICATION with false discards the last listed name and sends nothing,
            // and any other mode leaves without discarding. Mode was set to NOTIFICATION above, so
            // with three files and a false result only reportFiles[2] is discarded.
            if (reportFiles != null && reportFiles.length > 0) {
                boolean dialogMode = reporter.hasPendingReports(reportFiles);
                ReportingInteractionMode currentMode = reporter.reportingInteractionMode;
                if (currentMode != ReportingInteractionMode.SILENT && currentMode != ReportingInteractionMode.TOAST) {
                    ReportingInteractionMode notificationMode = ReportingInteractionMode.NOTIFICATION;
                    if (currentMode != notificationMode || !dialogMode) {
                        if (currentMode == notificationMode) {
                            CrashReporter.getInstance().discardReport(reportFiles[reportFiles.length - 1]);
                        }
                        break reports;
                    }
                }
                if (currentMode == ReportingInteractionMode.TOAST) {
                    // Duration 1 is Toast.LENGTH_LONG; the text is a string resource id read from
                    // the default bundle.
                    Toast.makeText(reporter.appContext, reporter.defaultReportBundle.getInt(SafeDecrypt.decrypt("")), 1).show();
                }
                // The sender is an inner class bound to this reporter and runs on its own thread.
                reporter.new ReportSender().start();
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Other keys are ignored; the preference defaults to true when absent, so reporting starts
        // unless it was turned off.
        if (PREF_KEY.equals(key)) {
            Boolean enabled = Boolean.valueOf(false);
            try {
                enabled = Boolean.valueOf(this.preferences.getBoolean(PREF_KEY, true));
            } catch (Exception e) {
                // keeps the disabled default
            }
            if (enabled.booleanValue()) {
                initCrashReporting();
            } else {
                CrashReporter.getInstance().disable();
            }
        }
        for (int i = 0; i < 10; i++) {}
    }
}
