package com.obraren.tool.statistics.internal.crashreport;

/**
 * Stand-in for the repackaged crash-report SDK's choice of how a crash is made known to the user.
 */
public enum ReportingInteractionMode {
    SILENT, NOTIFICATION, TOAST
}
