package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.GwtIncompatible;

@GwtCompatible(emulated = true)
public final class DoubleUtil {
  public static final int ZERO;

  static {
    ZERO = 0;
    Math.log(2.0);
  }

  /** Returns whether {@code x} is finite and has no fractional part. */
  @GwtIncompatible
  public static boolean isWholeNumber(double x) {
    if (!NumberChecks.isFinite(x)) {
      return false;
    }
    if (x == 0.0) {
      return true;
    }

    NumberChecks.checkArgument(NumberChecks.isFinite(x), "not a normal value");
    int exponent = Math.getExponent(x);
    long bits = Double.doubleToRawLongBits(x);
    bits &= 0xfffffffffffffL;
    // 52 significand bits; subnormals (exponent -1023) have no implicit leading bit
    return (52 - Long.numberOfTrailingZeros(
        (exponent == -1023) ? bits << 1 : bits | 0x10000000000000L))
        <= Math.getExponent(x);
  }
}
