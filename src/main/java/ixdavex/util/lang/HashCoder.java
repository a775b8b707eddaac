package ixdavex.util.lang;

/**
 * A class for generating hash codes from multiple values. To generate a hash code from a list of
 * values, create a new HashCoder object, add the values with the <tt>add(...)</tt> methods, then
 * retrieve its generated code through <tt>get()</tt>. Values can be added in any arbitrary order.
 * There is no provision for starting a new hashcode calculation except for creating a new
 * HashCoder.
 */
public final class HashCoder {
  /**
   * The current hashcode value.
   */
  private int hashCode = 0;
  /**
   * The prime number used to generate hashcodes.
   */
  private static final int PRIME = 31;
  /**
   * Adds a boolean to the current hashcode.
   * 
   * @param x
   *        A boolean value.
   */
  public void add(final boolean x) {
    // True counts as 1 and false as 0.
    add(x ? 1 : 0);
  }
  /**
   * Adds an array of booleans to the current hashcode.
   * 
   * @param array
   *        An array of booleans.
   * @see #add(boolean[], int)
   */
  public void add(final boolean[] array) {
    add(array, 1);
  }
  /**
   * Adds the given array to the current hashcode, using a given sampling rate. For example, if the
   * sampling rate is 2, only array elements 0, 2, 4, and up will be added to the hashcode.
   * 
   * @param array
   *        The array to add.
   * @param samplingRate
   *        The sampling rate to use.
   * @throws IllegalArgumentException
   *         If the given sampling rate is less than 1.
   */
  public void add(final boolean[] array, final int samplingRate) {
    // A rate of zero would never advance the loop, and a negative rate would read a negative
    // index, so both are refused. A rate larger than the length adds only element 0. An empty
    // array leaves the hash unchanged.
    if (samplingRate <= 0) { throw new IllegalArgumentException("Illegal sampling rate:" + samplingRate); }
    for (int i = 0; i < array.length; i += samplingRate) {
      add(array[i]);
    }
  }
  /**
   * Adds an array of bytes to the current hashcode.
   * 
   * @param array
   *        An array of bytes.
   * @see #add(byte[], int)
   */
  public void add(final byte[] array) {
    add(array, 1);
  }
  /**
   * Adds the given array to the current hashcode, using a given sampling rate. For example, if the
   * sampling rate is 2, only array elements 0, 2, 4, and up will be added to the hashcode.
   * 
   * @param array
   *        The array to add.
   * @param samplingRate
   *        The sampling rate to use.
   * @throws IllegalArgumentException
   *         If the given sampling rate is less than 1.
   */
  public void add(final byte[] array, final int samplingRate) {
    if (samplingRate <= 0) { throw new IllegalArgumentException("Illegal sampling rate:" + samplingRate); }
    for (int i = 0; i < array.length; i += samplingRate) {
      // Each byte widens to int and goes through add(int).
      add(array[i]);
    }
  }
  /**
   * Adds an array of characters to the current hashcode.
   * 
   * @param array
   *        An array of characters.
   * @see #add(char[], int)
   */
  public void add(final char[] array) {
    add(array, 1);
  }
  /**
   * Adds the given array to the current hashcode, using a given sampling rate. For example, if the
   * sampling rate is 2, only array elements 0, 2, 4, and up will be added to the hashcode.
   * 
   * @param array
   *        The array to add.
   * @param samplingRate
   *        The sampling rate to use.
   * @throws IllegalArgumentException
   *         If the given sampling rate is less than 1.
   */
  public void add(final char[] array, final int samplingRate) {
    if (samplingRate <= 0) { throw new IllegalArgumentException("Illegal sampling rate:" + samplingRate); }
    for (int i = 0; i < array.length; i += samplingRate) {
      // Each char widens to its int code and goes through add(int).
      add(array[i]);
    }
  }
  /**
   * Adds a double to the current hashcode.
   * 
   * @param x
   *        A double value.
   */
  public void add(final double x) {
    // Since -0.0 == 0 is true, both zeros add 0L. Otherwise they would give different bit
    // patterns. All NaN values share one bit pattern.
    add(x == 0 ? 0L : Double.doubleToLongBits(x));
  }
  /**
   * Adds an array of doubles to the current hashcode.
   * 
   * @param array
   *        An array of doubles.
   * @see #add(double[], int)
   */
  public void add(final double[] array) {
    add(array, 1);
  }
  /**
   * Adds the given array to the current hashcode, using a given sampling rate. For example, if the
   * sampling rate is 2, only array elements 0, 2, 4, and up will be added to the hashcode.
   * 
   * @param array
   *        The array to add.
   * @param samplingRate
   *        The sampling rate to use.
   * @throws IllegalArgumentException
   *         If the given sampling rate is less than 1.
   */
  public void add(final double[] array, final int samplingRate) {
    if (samplingRate <= 0) { throw new IllegalArgumentException("Illegal sampling rate:" + samplingRate); }
    for (int i = 0; i < array.length; i += samplingRate) {
      add(array[i]);
    }
  }
  /**
   * Adds a float to the current hashcode.
   * 
   * @param x
   *        A float value.
   */
  public void add(final float x) {
    // Both float zeros add 0, for the same reason as in add(double).
    add(x == 0 ? 0 : Float.floatToIntBits(x));
  }
  /**
   * Adds an array of floats to the current hashcode.
   * 
   * @param array
   *        An array of floats.
   * @see #add(float[], int)
   */
  public void add(final float[] array) {
    add(array, 1);
  }
  /**
   * Adds the given array to the current hashcode, using a given sampling rate. For example, if the
   * sampling rate is 2, only array elements 0, 2, 4, and up will be added to the hashcode.
   * 
   * @param array
   *        The array to add.
   * @param samplingRate
   *        The sampling rate to use.
   * @throws IllegalArgumentException
   *         If the given sampling rate is less than 1.
   */
  public void add(final float[] array, final int samplingRate) {
    if (samplingRate <= 0) { throw new IllegalArgumentException("Illegal sampling rate:" + samplingRate); }
    for (int i = 0; i < array.length; i += samplingRate) {
      add(array[i]);
    }
  }
  /**
   * Adds an integer to the current hashcode.
   * 
   * @param x
   *        An integer value.
   */
  public void add(final int x) {
    // Each step works out to hashCode = 31 * hashCode + x, with int overflow wrapping. Starting
    // from 0, adding 1 then 2 gives 33, but adding 2 then 1 gives 63, so the result depends on the
    // order of calls.
    hashCode = PRIME * hashCode + x;
  }
  /**
   * Adds an array of integers to the current hashcode.
   * 
   * @param array
   *        An array of integers.
   * @see #add(int[], int)
   */
  public void add(final int[] array) {
    add(array, 1);
  }
  /**
   * Adds the given array to the current hashcode, using a given sampling rate. For example, if the
   * sampling rate is 2, only array elements 0, 2, 4, and up will be added to the hashcode.
   * 
   * @param array
   *        The array to add.
   * @param samplingRate
   *        The sampling rate to use.
   * @throws IllegalArgumentException
   *         If the given sampling rate is less than 1.
   */
  public void add(final int[] array, final int samplingRate) {
    if (samplingRate <= 0) { throw new IllegalArgumentException("Illegal sampling rate:" + samplingRate); }
    for (int i = 0; i < array.length; i += samplingRate) {
      add(array[i]);
    }
  }
  /**
   * Adds a long to the current hashcode.
   * 
   * @param x
   *        A long value.
   */
  public void add(final long x) {
    // The high and low 32-bit halves are added as a long, then cut to int. For example,
    // 0x100000002 gives 3, and -1L gives 0x1FFFFFFFE, which is cut to -2.
    add((int) ((x >>> 32) + (x & 0x00000000ffffffffL)));
  }
  /**
   * Adds an array of longs to the current hashcode.
   * 
   * @param array
   *        An array of longs.
   * @see #add(long[], int)
   */
  public void add(final long[] array) {
    add(array, 1);
  }
  /**
   * Adds the given array to the current hashcode, using a given sampling rate. For example, if the
   * sampling rate is 2, only array elements 0, 2, 4, and up will be added to the hashcode.
   * 
   * @param array
   *        The array to add.
   * @param samplingRate
   *        The sampling rate to use.
   * @throws IllegalArgumentException
   *         If the given sampling rate is less than 1.
   */
  public void add(final long[] array, final int samplingRate) {
    if (samplingRate <= 0) { throw new IllegalArgumentException("Illegal sampling rate:" + samplingRate); }
    for (int i = 0; i < array.length; i += samplingRate) {
      add(array[i]);
    }
  }
  /**
   * Adds an object to the current hashcode.
   * 
   * @param x
   *        An object.
   */
  public void add(final Object x) {
    // Null adds 0, the same as an object whose hashCode is 0.
    add(x == null ? 0 : x.hashCode());
  }
  /**
   * Adds an array of objects to the current hashcode.
   * 
   * @param array
   *        An array of objects.
   * @see #add(Object[], int)
   */
  public void add(final Object[] array) {
    add(array, 1);
  }
  /**
   * Adds the given array to the current hashcode, using a given sampling rate. For example, if the
   * sampling rate is 2, only array elements 0, 2, 4, and up will be added to the hashcode.
   * 
   * @param array
   *        The array to add.
   * @param samplingRate
   *        The sampling rate to use.
   * @throws IllegalArgumentException
   *         If the given sampling rate is less than 1.
   */
  public void add(final Object[] array, final int samplingRate) {
    if (samplingRate <= 0) { throw new IllegalArgumentException("Illegal sampling rate:" + samplingRate); }
    for (int i = 0; i < array.length; i += samplingRate) {
      add(array[i]);
    }
  }
  /**
   * Adds an array of shorts to the current hashcode.
   * 
   * @param array
   *        An array of shorts.
   * @see #add(short[], int)
   */
  public void add(final short[] array) {
    add(array, 1);
  }
  /**
   * Adds the given array to the current hashcode, using a given sampling rate. For example, if the
   * sampling rate is 2, only array elements 0, 2, 4, and up will be added to the hashcode.
   * 
   * @param array
   *        The array to add.
   * @param samplingRate
   *        The sampling rate to use.
   * @throws IllegalArgumentException
   *         If the given sampling rate is less than 1.
   */
  public void add(final short[] array, final int samplingRate) {
    if (samplingRate <= 0) { throw new IllegalArgumentException("Illegal sampling rate:" + samplingRate); }
    for (int i = 0; i < array.length; i += samplingRate) {
      // Each short widens to int and goes through add(int), since there is no add(short).
      add(array[i]);
    }
  }
  /**
   * Returns the current hashcode value.
   * 
   * @return The current hashcode value.
   */
  public int get() {
    // Reading the value does not reset it, and later add calls keep building on it.
    return hashCode;
  }
  /**
   * Returns the hashcode value to a printable string.
   * 
   * @return The hashcode value to a string.
   */
  public String toString() {
    // Prints the current value in decimal.
    return Integer.toString(get());
  }
}
