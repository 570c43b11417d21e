package com.xm.ark.content.base.info;

/**
 * Stand-in for the maker's content SDK: the form of one news-feed item. Nothing is served, so no item
 * has a form other than these.
 */
public enum InfoType {
    UNKNOWN
}
