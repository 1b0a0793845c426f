/*
 * Joins three strings through a StringBuilder presized to capacity, which affects only its initial
 * allocation.
 */
package media.tasks;

public final class StringJoiner {
	public static String joinStrings(int capacity, String first, String second, String third) {
		return new StringBuilder(capacity).append(first).append(second).append(third).toString();
	}
}
