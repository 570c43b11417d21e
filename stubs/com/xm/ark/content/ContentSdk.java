package com.xm.ark.content;

import android.app.Application;

import com.xm.ark.content.base.ContentParams;

/**
 * Stand-in for the maker's content (news feed) SDK entry point. Its content servers can't be had:
 * init only keeps the application and the parameters it was given.
 */
public final class ContentSdk {
    private static Application application;
    private static ContentParams params;

    public static void init(Application app, ContentParams contentParams) {
        application = app;
        params = contentParams;
    }
}
