package com.xm.ark.content.base;

/**
 * Stand-in for the maker's content SDK: the base of its content loaders (members the app's loader has).
 */
public interface ContentLoader {
    ContentType getType();

    void onDestroy();
}
