// Stand-in for the Baidu walking navigation SDK's guidance state (obfuscated segmentbrowse.b).
package com.baidu.platform.comapi.walknavi.segmentbrowse;

public enum b {
    FIRST_GUIDANCE
}
