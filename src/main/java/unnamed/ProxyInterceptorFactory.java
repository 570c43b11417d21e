/*
 * Template for a JDK dynamic proxy. Subclasses supply the target, the handler and the
 * interceptors, and createProxy wires the target and interceptors into the handler. If the handler
 * or the list is null, the bare target is returned.
 */
package unnamed;

import java.lang.reflect.Proxy;
import java.util.List;

/**
 * 动态代理拦截创建类
 */
public abstract class ProxyInterceptorFactory<T> {

    public abstract T createTarget();

    public abstract ProxyHandler createHandler();

    public abstract List<ProxyInterceptor> createInterceptors();

    /**
     * 获取代理
     */
    public T createProxy() {
        T target = createTarget();
        ProxyHandler proxyHandler = createHandler();
        List<ProxyInterceptor> proxyInterceptors = createInterceptors();
        if (proxyHandler != null && proxyInterceptors != null) {
            // The cast throws unless the handler is an InterceptorHandler. getInterfaces lists
            // only interfaces the target's class declares directly.
            InterceptorHandler handler = (InterceptorHandler) proxyHandler;
            handler.target = target;
            handler.interceptors = proxyInterceptors;
            Class<?> aInterceptorHandlerClass = target.getClass();
            ClassLoader classLoader = aInterceptorHandlerClass.getClassLoader();
            Class<?>[] interfaces = aInterceptorHandlerClass.getInterfaces();
            Object proxy = Proxy.newProxyInstance(classLoader, interfaces, handler);
            Logger2.debug("AInterceptorHandler", "proxy=" + proxy);
            return (T) proxy;
        }
        return target;
    }
}
