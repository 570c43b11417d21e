package com.xm.ark.content.base.info;

/**
 * Stand-in for the maker's content SDK: the news feed's text size (only the default the app uses).
 */
public enum InfoTextSize {
    NORMAL
}
