/*
 * Empty type that the dialog base casts its component to on attach.
 */
package articleui;

public interface ArticleHiltEntryPoint {
}
