/*
 * Hook for proxied method calls that receives the proxy, method and arguments, either plainly or
 * with an extra invocation handler object.
 */
package unnamed;

import java.lang.reflect.Method;

public interface ProxyInterceptor {

    Object invokeSimple(Object proxy, Method method, Object[] param);

    Object invokeWithCallback(Object proxy, Method method, Object[] param, Object invocationHandler);
}
