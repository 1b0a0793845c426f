/*
 * Declares an empty final class with no members or behavior.
 */
package media;

public final class UtilityStub {}
