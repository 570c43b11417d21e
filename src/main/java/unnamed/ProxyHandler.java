/*
 * An InvocationHandler under its own name, adding no methods. It can back a
 * java.lang.reflect.Proxy.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;

public interface ProxyHandler extends InvocationHandler {
}
