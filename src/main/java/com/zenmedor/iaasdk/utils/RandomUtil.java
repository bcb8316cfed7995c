/*
 * Draws random whole numbers from text ranges.
 */
package com.zenmedor.iaasdk.utils;

import java.util.Random;

public class RandomUtil {
	private static final Random random = new Random();

	//range为"min-max"，无法解析时返回defaultValue
	public static long GetlongRandom(String range, long defaultValue) {
		try {
			String[] values = range.split("-");
			long min = Long.parseLong(values[0].trim());
			long max = Long.parseLong(values[1].trim());
			// Both ends are inclusive: "20-40" gives 20 plus a whole number from 0 to 20, since
			// the product stays below 21.
			return min + (long) (random.nextDouble() * (max - min + 1));
		} catch (RuntimeException e) {
			return defaultValue;
		}
	}
}
