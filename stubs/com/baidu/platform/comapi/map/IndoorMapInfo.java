// Stand-in for the Baidu map SDK's indoor map info. No indoor map is ever shown here.
package com.baidu.platform.comapi.map;

public class IndoorMapInfo {
}
