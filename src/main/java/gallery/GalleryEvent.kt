/*
 * Gallery screen events; only the initial and error events may lack the open-gallery action.
 */
package gallery

import app.model.AppAction.OpenGallery as OpenGalleryAction

sealed class GalleryEvent {
  abstract val data: OpenGalleryAction?

  data class Initial(
    override val data: OpenGalleryAction? = null,
  ) : GalleryEvent()

  data class Error(
    override val data: OpenGalleryAction? = null,
  ) : GalleryEvent()

  /**
   * currentIndex defaults to the action's start index.
   */
  data class UpdateGalleryContent(
    override val data: OpenGalleryAction,
    val currentIndex: Int = data.startAtIndex,
  ) : GalleryEvent()

  /**
   * With 5 images, position 4 sets isFinalPage and 0 sets isFirstPage; with no images every
   * nonnegative position counts as final.
   */
  data class UpdateGalleryPosition(
    override val data: OpenGalleryAction,
    val updatedPosition: Int,
    val isFinalPage: Boolean = updatedPosition >= data.images.size - 1,
    val isFirstPage: Boolean = updatedPosition == 0,
  ) : GalleryEvent()

  data class UpdateSystemBarVisibility(
    override val data: OpenGalleryAction,
    val shouldHideSystemBars: Boolean,
  ) : GalleryEvent()
}
