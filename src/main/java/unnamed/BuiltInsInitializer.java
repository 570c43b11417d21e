/*
 * Kotlin zero-argument function that, when invoked, stores a module into the builtInsModule field
 * of a BuiltInsBase only once. If that field is already set, it throws an AssertionError naming
 * the current module and the one it tried to set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class BuiltInsInitializer implements Function0 {
    public final BuiltInsBase builtIns;
    public final KotlinType module;

    public BuiltInsInitializer(BuiltInsBase receiver, KotlinType kotlinType) {
        this.builtIns = receiver;
        this.module = kotlinType;
    }

    @Override
    public Object invoke() {
        BuiltInsBase builtIns = this.builtIns;
        if (builtIns.builtInsModule != null) {
            throw new AssertionError(TextBuilders.newBuilderWith("Built-ins module is already set: ")
                    .append(this.builtIns.builtInsModule).append(" (attempting to reset to ").append(this.module).append(")")
                    .toString());
        }
        // Reached only while the field is still null, so an earlier module is never overwritten.
        builtIns.builtInsModule = this.module;
        // The function has no useful result, so it returns null.
        return null;
    }
}
