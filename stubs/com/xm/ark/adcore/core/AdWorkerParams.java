package com.xm.ark.adcore.core;

/**
 * Stand-in for the maker's SDK ad worker parameters (none are set here).
 */
public class AdWorkerParams {
}
