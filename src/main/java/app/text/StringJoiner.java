/*
 * Builds a StringBuilder presized to capacity that holds the four strings in order.
 */
package app.text;

public final class StringJoiner {
	public static StringBuilder concatenate(int capacity, String first, String second, String third, String fourth) {
		return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
	}
}
