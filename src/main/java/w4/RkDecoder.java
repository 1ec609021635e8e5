package w4;

/**
 * Decode numbers in the RK format.
 *
 * Bit 1 set: the upper 30 bits are a whole number, else they are the upper bits of an IEEE double.
 * Bit 0 set: the value is divided by 100.
 */
public final class RkDecoder {
  /**
   * Converts the RK value to a double.
   */
  public static double decode(int rk) {
    // The arithmetic shift keeps the sign. Example: rk 403 has bits 1 and 0 set, so 403 >> 2 =
    // 100, then 100 / 100 = 1.0.
    long value = ((long)rk) >> 2;
    double num;
    if((rk & 2) == 2)
      num = (double)value;
    else
      num = Double.longBitsToDouble(value << 34);
    if((rk & 1) == 1)
      num = num / 100;
    return(num);
  }
}
