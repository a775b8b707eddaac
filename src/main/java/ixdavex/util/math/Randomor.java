/*
 * Produces pseudo-random ints, sets of distinct ints and strings of ASCII letters and digits, all
 * through static methods. randomInt scales Random.nextDouble over a half-open range. randomInts
 * calls randomInt repeatedly and redraws any repeats. randomString draws codes from 0 to 254 and
 * keeps only those the Numbor checks accept. The int constants pick the string content: the
 * positive ones choose the kind of characters and the negative ones the letter case.
 */
package ixdavex.util.math;

import java.io.Serializable;
import java.util.Random;

import ixdavex.util.arrays.Arrayor;
import ixdavex.util.number.Numbor;

public final class Randomor implements Serializable {

	private static final long serialVersionUID = -4010297035396196348L;

	/**
	 * Default limits for the randomInts overloads that omit them, so those overloads draw from the
	 * whole int range.
	 */
	private static final int DEFAULT_MAX_INT = Integer.MAX_VALUE;

	private static final int DEFAULT_MIN_INT = Integer.MIN_VALUE;

	public static final int RANDOM_ONLY_NUMERIC = 1;

	public static final int RANDOM_ONLY_CHAR = 2;

	public static final int RANDOM_CHAR_NUMERIC = 3;

	public static final int RANDOM_UPPERCASE_CHAR = -1;

	public static final int RANDOM_LOWERCASE_CHAR = -2;

	public static final int RANDOM_UPPERCASE_LOWERCASE = -3;

	/**
	 * Prints sample strings of each kind and ten distinct ints from 0 to 99.
	 */
	public static void main(String[] args) {
		Random random = new Random();
		String ram = "";
		for (int i = 0; i < 10; i++) {
			ram = randomString(random, 10);
			System.out.println(ram);
		}

		ram = randomString(random, 10, RANDOM_ONLY_NUMERIC);
		System.out.println(ram);

		ram = randomString(random, 10, RANDOM_ONLY_CHAR, RANDOM_LOWERCASE_CHAR);
		System.out.println(ram);

		ram = randomString(random, 10, RANDOM_ONLY_CHAR);
		System.out.println(ram);

		int[] ints = Randomor.randomInts(0, 100, 10);
		System.out.println(Arrayor.toString(ints));
	}

	/**
	 * Builds a new Random on each call, while the overload below reuses the one it is given.
	 */
	public static int randomInt(int lowerLimit, int upperLimit) {
		return randomInt(new Random(), lowerLimit, upperLimit);
	}

	/**
	 * Equal limits return that value, and reversed limits are swapped, so randomInt(10, 2) draws
	 * from 2 to 9. Example: limits -5 and 3 give a range of 8, and a nextDouble of 0.5 yields -5 +
	 * 4 = -1.
	 */
	public static int randomInt(Random random, int lowerLimit, int upperLimit) {
		if (lowerLimit == upperLimit) {
			return upperLimit;
		}

		if (lowerLimit > upperLimit) {
			int tmp = lowerLimit;
			lowerLimit = upperLimit;
			upperLimit = tmp;
		}

		// a value from lowerLimit up to, but not including, upperLimit; the range is taken in long,
		// so negative limits and ranges wider than Integer.MAX_VALUE work too
		return (int) (lowerLimit + (long) (random.nextDouble() * ((long) upperLimit - lowerLimit)));
	}

	public static int[] randomInts(int count) {
		return randomInts(DEFAULT_MAX_INT, count);
	}
	
	public static int[] randomInts(int upperLimit, int count) {
		return randomInts(DEFAULT_MIN_INT, upperLimit, count);
	}

	/**
	 * Returns count distinct values from lowerLimit up to, but not including, upperLimit; a
	 * negative count gives an empty array.
	 */
	public static int[] randomInts(int lowerLimit, int upperLimit, int count) {
		if (count < 0) {
			count = 0;
		}

		if (lowerLimit > upperLimit) {
			int tmp = lowerLimit;
			lowerLimit = upperLimit;
			upperLimit = tmp;
		}

		// randomInt gives no more distinct values than the range holds (one when the limits are
		// equal), so no more are asked for
		long values = Math.max((long) upperLimit - lowerLimit, 1);
		// Example: limits 0 and 3 with a count of 10 cap the count at 3, so the result holds 0, 1
		// and 2 in random order.
		if (count > values) {
			count = (int) values;
		}

		int[] noSames = new int[count];
		Random random = new Random();
		for(int i = 0; i<count; i++) {
			int drawn;
			// Redraws while Arrayor.contains finds the value among the entries filled so far,
			// which keeps repeats out of the array.
			do {
				drawn = randomInt(random, lowerLimit, upperLimit);
			} while(Arrayor.contains(noSames, drawn, 0, i - 1));
			noSames[i] = drawn;
		}
		
		return noSames;
	}
	
	public static String randomString(Random random, int length) {
		return randomString(random, length, RANDOM_CHAR_NUMERIC);
	}

	public static String randomString(Random random, int length, int stringType) {
		return randomString(random, length, stringType, RANDOM_UPPERCASE_LOWERCASE);
	}

	/**
	 * A length of zero or below returns an empty string before the types are checked, so invalid
	 * type values pass there without an exception.
	 */
	public static String randomString(Random random, int length,
			int stringType, int charType) {
		if (length <= 0) {
			return "";
		}

		switch (stringType) {
		case RANDOM_ONLY_NUMERIC:
		case RANDOM_ONLY_CHAR:
		case RANDOM_CHAR_NUMERIC:
			break;
		default:
			throw new IllegalArgumentException("非法字符串类型");
		}

		switch (charType) {
		case RANDOM_LOWERCASE_CHAR:
		case RANDOM_UPPERCASE_CHAR:
		case RANDOM_UPPERCASE_LOWERCASE:
			break;
		default:
			throw new IllegalArgumentException("非法字符类型");
		}

		StringBuffer sb = new StringBuffer();
		int code = 0;
		int stringLength = 0;
		// Draws codes until the buffer reaches length; a rejected code adds nothing, so the number
		// of passes varies.
		do {
			code = random.nextInt(255);

			if (stringType == RANDOM_ONLY_NUMERIC) {
				if (Numbor.isArabicNumberChar(code)) {
					sb.append((char) code);
				}
			} else if (stringType == RANDOM_ONLY_CHAR) {
				if (charType == RANDOM_UPPERCASE_CHAR) {
					if (Numbor.isUppercaseChar(code)) {
						sb.append((char) code);
					}
				} else if (charType == RANDOM_LOWERCASE_CHAR) {
					if (Numbor.isLowercaseChar(code)) {
						sb.append((char) code);
					}
				} else {
					if (Numbor.isUppercaseChar(code)
							|| Numbor.isLowercaseChar(code)) {
						sb.append((char) code);
					}
				}
			} else {
				// Under RANDOM_CHAR_NUMERIC, digits are kept only when both cases are allowed; an
				// uppercase-only or lowercase-only choice yields letters alone.
				if (charType == RANDOM_UPPERCASE_CHAR) {
					if (Numbor.isUppercaseChar(code)) {
						sb.append((char) code);
					}
				} else if (charType == RANDOM_LOWERCASE_CHAR) {
					if (Numbor.isLowercaseChar(code)) {
						sb.append((char) code);
					}
				} else {
					if (Numbor.isUppercaseChar(code)
							|| Numbor.isLowercaseChar(code)
							|| Numbor.isArabicNumberChar(code)) {
						sb.append((char) code);
					}
				}
			}
			stringLength = sb.length();
		} while (stringLength != length);

		return sb.toString();
	}

	/**
	 * Not instantiable; all members are static.
	 */
	private Randomor() {
	}

}
