// Stand-in for the Baidu cycling navigation SDK's native guidance control. The native library can't be had;
// nothing is guided.
package com.baidu.platform.comjni.bikenavi;

public class JNIGuidanceControl {
}
