/*
 * Assembles a TTS proxy from three parts. The target is a new TtsController. The handler
 * intercepts speak, synthesize and setTtsListener. Calls go through the interceptors supplied by
 * createInterceptors.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * tts拦截器代理
 */
public class TtsPlugin extends ProxyInterceptorFactory {

    @Override
    public Object createTarget() {
        return new TtsController();
    }

    @Override
    public ProxyHandler createHandler() {
        InterceptorHandler handler = new TtsInterceptorHandler();
        handler.addInterceptedMethod("speak");
        handler.addInterceptedMethod("synthesize");
        handler.addInterceptedMethod("setTtsListener");
        return handler;
    }

    @Override
    public List<ProxyInterceptor> createInterceptors() {
        // A new list is built on each call, in a fixed order: argument check, statistics, TTS
        // state, then listener handling.
        List<ProxyInterceptor> list = new ArrayList<>();
        list.add(new ArgsCheckInterceptor());
        list.add(new StatisticsInterceptor());
        list.add(new TtsStateInterceptor());
        list.add(new TtsListenerInterceptor());
        return list;
    }
}
