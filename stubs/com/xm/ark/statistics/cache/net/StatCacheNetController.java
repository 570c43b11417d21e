package com.xm.ark.statistics.cache.net;

import org.json.JSONObject;

import unnamed.StatSink;

/**
 * Stand-in for the maker's SDK statistics upload. Its server can't be had: nothing is sent.
 */
public class StatCacheNetController implements StatSink {
    public void upload(JSONObject params) {
    }
}
