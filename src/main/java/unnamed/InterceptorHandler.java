/*
 * Dynamic-proxy handler that runs a chain of interceptors around calls to chosen method names on
 * the target. For a listed name, each interceptor's invokeSimple runs in list order before the
 * call. If any one returns INTERRUPT, the chain stops and the proxy returns null without calling
 * the target. Otherwise the real method runs, and then invokeWithCallback runs on every
 * interceptor in reverse order with the return value. Names are matched only as strings, so all
 * overloads of a name are intercepted together; unlisted methods go straight to the target.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class InterceptorHandler implements ProxyHandler {
    /**
     * Both markers are autoboxed Integers compared with equals, so any interceptor result equal to
     * Integer 1 interrupts the call.
     */
    public static final Object INTERRUPT = 1;
    public static final Object CONTINUE = 0;
    public List<ProxyInterceptor> interceptors;
    public Object target;
    public List<String> interceptedMethods = new ArrayList<>();

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String methodName = method.getName();
        // 只处理要拦截的方法，否则直接执行
        if (interceptedMethods.contains(methodName)) {
            // 方法执行前调用
            Object object = this.target;
            // Starting as CONTINUE means an empty interceptor list lets the call through to the
            // target.
            Object result = CONTINUE;
            int interceptorCount = interceptors.size();
            for (int i = 0; i < interceptorCount; i++) {
                ProxyInterceptor interceptor = interceptors.get(i);
                result = interceptor.invokeSimple(object, method, args);
                if (result.equals(INTERRUPT)) {
                    // 其中一个拦截器返回INTERRUPT，中断后续的拦截器执行
                    break;
                }
            }
            if (result.equals(INTERRUPT)) {
                // 当前方法被拦截器拦截
                return null;
            }

            // 方法继续执行
            Object ret;
            try {
                ret = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so the caller sees the exception the target
                // itself threw.
                throw e.getTargetException();
            }

            // 方法执行后调用
            object = this.target;
            result = CONTINUE;
            // 注意，顺序和调用方法前相反
            int linkSize = interceptors.size();
            for (int i = linkSize - 1; i >= 0; i--) {
                ProxyInterceptor interceptor = interceptors.get(i);
                // The after-call results cannot change the returned value; only the last one is
                // logged.
                result = interceptor.invokeWithCallback(object, method, args, ret);
            }
            Logger2.debug("AInterceptorHandler", "afterResult=" + result);

            return ret;
        }

        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getTargetException();
        }
    }

    public void addInterceptedMethod(String methodName) {
        interceptedMethods.add(methodName);
    }
}
