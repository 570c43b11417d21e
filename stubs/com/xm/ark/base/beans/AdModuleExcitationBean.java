package com.xm.ark.base.beans;

/**
 * Stand-in for the maker's SDK bean of the reward a web page offers on leaving; the callers only pass it on.
 */
public class AdModuleExcitationBean {
}
