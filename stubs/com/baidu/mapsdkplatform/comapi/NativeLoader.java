// Stand-in for the Baidu map SDK's native library loader. The native libraries can't be had; nothing is loaded.
package com.baidu.mapsdkplatform.comapi;

public class NativeLoader {
}
