// Stand-in for the Baidu device-id SDK's task runner (obfuscated com.baidu.b.e.a) and its remote configuration
// (o00Ooo0O). No remote configuration is fetched here.
package com.baidu.b.e;

public class a {
    public static class o00Ooo0O {
    }
}
