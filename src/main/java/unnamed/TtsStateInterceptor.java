/*
 * Blocks speak and synthesize calls while the controller's delegate is still its inner controller,
 * which is the uninitialized case. In that case the controller is notified and the call is
 * interrupted instead of run.
 */
package unnamed;

import java.lang.reflect.Method;

public class TtsStateInterceptor extends Interceptor2 {
    @Override
    public Object intercept(Object target, Method method, Object[] args) {
        // target has to be a TtsController; the cast fails for any other object.
        TtsController controller = (TtsController) target;
        if (controller.delegate == controller.innerController) {
            controller.notifyUninitialized();
            return InterceptorHandler.INTERRUPT;
        }
        return InterceptorHandler.CONTINUE;
    }

    @Override
    public void initWhiteList() {
        whiteList.add("speak");
        whiteList.add("synthesize");
    }
}
