/*
 * Empty entry-point type that the image-link base casts its generated component to.
 */
package app.dialogs;

public interface ImageLinkDialogEntryPoint {
}
