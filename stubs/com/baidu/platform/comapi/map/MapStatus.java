// Stand-in for the Baidu map SDK's map status: its zoom level.
package com.baidu.platform.comapi.map;

public class MapStatus {
    public float level = 12.0F;
}
