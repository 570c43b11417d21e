package com.xm.ark.content.base.info;

/**
 * Stand-in for the maker's content SDK: the news feed's expand callback. The app sets none and nothing
 * calls it here.
 */
public interface InfoExpandListener {
}
