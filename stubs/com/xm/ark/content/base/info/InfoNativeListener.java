package com.xm.ark.content.base.info;

import java.util.List;

/**
 * Stand-in for the maker's content SDK: receives the items of a news-feed channel, or the failure.
 */
public interface InfoNativeListener {
    void onLoadedContent(String channelId, List<InfoData> dataList);

    void onLoadedContentError(String message);
}
