/*
 * isFinite is false only for NaN and infinities, whose exponent is MAX_EXPONENT + 1; checkArgument
 * throws with the message's text.
 */
package unnamed;

public final class NumberChecks {
    public static boolean isFinite(double d) {
        return Math.getExponent(d) <= Double.MAX_EXPONENT;
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }
}
