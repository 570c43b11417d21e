package unnamed

import kotlin.Function as FunctionBase

public interface ModuleInitializer<out R> : FunctionBase<R> {
    /**
     * Invokes the function.
     */
    public operator fun invoke(): R
}
