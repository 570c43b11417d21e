/*
 * Lets a subclass handle only the proxied methods it names. invokeSimple calls intercept when the
 * method's name is in whiteList and otherwise returns CONTINUE. invokeWithCallback always returns
 * CONTINUE.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class Interceptor2 implements ProxyInterceptor {
    public List<String> whiteList = new ArrayList<>();

    /**
     * initWhiteList runs inside this constructor, before any subclass field initializers, so an
     * override must not rely on subclass fields.
     */
    public Interceptor2() {
        initWhiteList();
    }

    public abstract Object intercept(Object target, Method method, Object[] args);

    public abstract void initWhiteList();

    @Override
    public Object invokeSimple(Object proxy, Method method, Object[] param) {
        if (whiteList.contains(method.getName())) {
            return intercept(proxy, method, param);
        }
        return InterceptorHandler.CONTINUE;
    }

    @Override
    public Object invokeWithCallback(Object proxy, Method method, Object[] param, Object invocationHandler) {
        return InterceptorHandler.CONTINUE;
    }
}
