package com.xm.ark.content;

import android.app.Application;

import android.app.Activity;

import com.xm.ark.content.base.ContentParams;
import com.xm.ark.content.base.info.InfoParams;

/**
 * Stand-in for the maker's content (news feed) SDK entry point. Its content servers can't be had:
 * init only keeps the application and the parameters it was given, and a news-feed load reports the failure.
 */
public final class ContentSdk {
    private static Application application;
    private static ContentParams params;

    public static void init(Application app, ContentParams contentParams) {
        application = app;
        params = contentParams;
    }

    public static Api api() {
        return new Api();
    }

    // Loads a news-feed channel. The content servers can't be had: every load reports the failure.
    public static final class Api {
        public void load(Activity activity, InfoParams params) {
            if (params != null && params.getListener() != null) {
                params.getListener().onLoadedError("content service unavailable");
            }
        }
    }
}
