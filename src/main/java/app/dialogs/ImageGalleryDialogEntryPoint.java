/*
 * Declares no members, so implementing it requires nothing.
 */
package app.dialogs;

public interface ImageGalleryDialogEntryPoint {
}
