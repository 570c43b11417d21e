package com.android.model.bean;

import com.alibaba.fastjson.JSON;

/**
 * Stand-in for the maker's SDK device-group record (which groups the backend puts this device in).
 */
public class GroupInfoBean {
    public String desc;

    public String toJSONString() {
        return JSON.toJSONString(this);
    }
}
