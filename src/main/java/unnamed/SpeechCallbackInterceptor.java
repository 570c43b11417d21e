/*
 * Logs the name of each intercepted call and always returns InterceptorHandler.CONTINUE. Its white
 * list holds the data and progress callback names.
 */
package unnamed;

import java.lang.reflect.Method;

public class SpeechCallbackInterceptor extends Interceptor2 {
    @Override
    public Object intercept(Object target, Method method, Object[] args) {
        Logger2.d("SpeechCallbackInterceptor", "method=" + method.getName());
        return InterceptorHandler.CONTINUE;
    }

    @Override
    public void initWhiteList() {
        whiteList.add("onSynthesizeDataArrived");
        whiteList.add("onPlayProgressUpdate");
    }
}
