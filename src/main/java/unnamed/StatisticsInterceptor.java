package unnamed;

import java.lang.reflect.Method;

public class StatisticsInterceptor extends Interceptor2 {
    @Override
    public Object invoke(Object object, Method method, Object[] args) {
        Logger2.log("StatisticsInterceptor", "statistics");
        return InterceptorHandler.CONTINUE;
    }

    @Override
    public void registerAllowedMethods() {
        environment.add("speak");
        environment.add("synthesize");
    }
}
