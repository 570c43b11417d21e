package com.xm.ark.adcore.ad.data;

/**
 * Stand-in for the maker's SDK ad position configuration, which its ad backend would send. The
 * backend can't be had, so no position is ever configured.
 */
public class PositionConfigBean {
}
