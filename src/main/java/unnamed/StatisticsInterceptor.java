/*
 * Logs a statistics message for each intercepted call and returns InterceptorHandler.CONTINUE; its
 * white list holds the method names speak and synthesize.
 */
package unnamed;

import java.lang.reflect.Method;

public class StatisticsInterceptor extends Interceptor2 {
    @Override
    public Object intercept(Object object, Method method, Object[] args) {
        Logger2.log("StatisticsInterceptor", "statistics");
        return InterceptorHandler.CONTINUE;
    }

    @Override
    public void initWhiteList() {
        whiteList.add("speak");
        whiteList.add("synthesize");
    }
}
