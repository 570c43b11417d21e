package com.xm.ark.content.base.info;

/**
 * Stand-in for the maker's content SDK: one news-feed item (the members the app reads: a hot search
 * word and how often it was searched).
 */
public interface InfoData {
    String getHotTitle();

    long getHotCount();
}
