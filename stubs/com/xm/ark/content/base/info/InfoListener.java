package com.xm.ark.content.base.info;

import java.util.List;

/**
 * Stand-in for the maker's content SDK: told when the news-feed loader is ready (with its channel ids)
 * or could not be had.
 */
public interface InfoListener {
    void onLoaded(InfoLoader loader, List<String> filterIds);

    void onLoadedError(String message);
}
