package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-check intrinsics under the short obfuscated name the first commit's files call them by;
 * each member hands on to {@link Intrinsics}.
 */
public final class jl2 {
    public static void OOO000(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void ooOooOoo(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void O0000OO(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean o00Ooo0O(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void o000OoOo(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String oOO00o00(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }
}
