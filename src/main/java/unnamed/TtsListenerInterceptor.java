/*
 * Catches setTtsListener calls and swaps their SpeechCallback argument for a proxy built by
 * SpeechConfigProvider. The call is always allowed to go on.
 */
package unnamed;

import java.lang.reflect.Method;

public class TtsListenerInterceptor extends Interceptor2 {
    @Override
    public Object intercept(Object target, Method method, Object[] args) {
        if (args != null && args.length > 0 && args[0] instanceof SpeechCallback) {
            Object proxy = new SpeechConfigProvider((SpeechCallback) args[0]).createProxy();
            // The argument is replaced only when the proxy is itself a SpeechCallback; otherwise
            // the original listener is passed through.
            if (proxy instanceof SpeechCallback) {
                args[0] = proxy;
            }
        }
        return InterceptorHandler.CONTINUE;
    }

    @Override
    public void initWhiteList() {
        whiteList.add("setTtsListener");
    }
}
