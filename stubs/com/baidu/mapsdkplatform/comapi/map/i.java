// Stand-in for the Baidu map SDK's overlay kinds (obfuscated com.baidu.mapsdkplatform.comapi.map.i).
package com.baidu.mapsdkplatform.comapi.map;

public enum i {
    marker
}
