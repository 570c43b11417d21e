package com.xm.ark.adcore.core.bean;

/**
 * Stand-in for the maker's SDK ad error. No ad is shown here, so none is ever reported.
 */
public class ErrorInfo {
}
