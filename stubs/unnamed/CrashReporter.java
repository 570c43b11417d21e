package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.obraren.tool.statistics.internal.crashreport.ReportingInteractionMode;

/**
 * Stand-in for the repackaged crash-report SDK's reporter. Its report server can't be had: a crash
 * is made known as the mode says and handed on to the handler that was there before; no report is
 * kept or sent.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    private static final CrashReporter instance = new CrashReporter();

    public Context appContext;
    public Bundle defaultReportBundle;
    public ReportingInteractionMode reportingInteractionMode = ReportingInteractionMode.SILENT;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public boolean enabled = true;

    public static CrashReporter getInstance() {
        return instance;
    }

    public static Context getContext(CrashReporter reporter) {
        return reporter.appContext;
    }

    public void disable() {
        enabled = false;
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler != this ? defaultHandler : null);
    }

    public boolean hasPendingReports(String[] reportFiles) {
        return false;
    }

    public void discardReport(String reportFile) {
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (enabled && reportingInteractionMode == ReportingInteractionMode.TOAST) {
            new ToastThread(this).start();
        }
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    public final class ReportSender extends Thread {
        @Override
        public void run() {
        }
    }
}
