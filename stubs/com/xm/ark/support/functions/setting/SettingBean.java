package com.xm.ark.support.functions.setting;

/**
 * Stand-in for the maker's SDK settings page options.
 */
public class SettingBean {
}
