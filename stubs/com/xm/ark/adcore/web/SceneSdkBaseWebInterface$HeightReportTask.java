package com.xm.ark.adcore.web;

/**
 * Stand-in for the maker's SDK task that reports a view's height to its web page; the callers name it
 * in binary form (SceneSdkBaseWebInterface$HeightReportTask) and read the interface it belongs to (this$0).
 */
public class SceneSdkBaseWebInterface$HeightReportTask {
    public final SceneSdkBaseWebInterface this$0;

    public SceneSdkBaseWebInterface$HeightReportTask(SceneSdkBaseWebInterface webInterface) {
        this.this$0 = webInterface;
    }
}
