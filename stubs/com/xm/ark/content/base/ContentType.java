package com.xm.ark.content.base;

/**
 * Stand-in for the maker's content SDK: the kind of content a loader serves. Only the kind the app's
 * loader reports is here.
 */
public enum ContentType {
    UNKNOWN
}
