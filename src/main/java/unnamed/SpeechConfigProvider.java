/*
 * Fills in the ProxyInterceptorFactory overrides. It returns the wrapped SpeechCallback as the
 * target, a SpeechInterceptorHandler that intercepts onSynthesizeDataArrived and
 * onPlayProgressUpdate, and a list with one SpeechCallbackInterceptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SpeechConfigProvider extends ProxyInterceptorFactory {
    public SpeechConfigProvider(SpeechCallback speechConfig) {
        this.speechConfig = speechConfig;
    }

    @Override
    public Object createTarget() {
        return speechConfig;
    }

    @Override
    public ProxyHandler createHandler() {
        // A new handler is built on each call, as is the interceptor list, so calls share no
        // state.
        InterceptorHandler handler = new SpeechInterceptorHandler();
        handler.addInterceptedMethod("onSynthesizeDataArrived");
        handler.addInterceptedMethod("onPlayProgressUpdate");
        return handler;
    }

    @Override
    public List<ProxyInterceptor> createInterceptors() {
        List<ProxyInterceptor> interceptors = new ArrayList<>();
        interceptors.add(new SpeechCallbackInterceptor());
        return interceptors;
    }

    public SpeechCallback speechConfig;
}
