/*
 * Tells whether Integer.parseInt accepts the text; null, empty or out-of-range input gives false.
 */
package ru.teltelio.meedprefix.utils;

public class IntUtil {

	public static boolean isInt(String s) {
		try {
			Integer.parseInt(s);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
