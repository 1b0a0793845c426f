/*
 * A parcelable pair of an image path and an optional caption path, which ArticleTarget nests after
 * its image count. The image path is written first and read with !!, so it throws if null was
 * written, while the caption may be null.
 */
package newspaper.page

import android.os.Parcel
import android.os.Parcelable

data class ArticleTargetImage(val imageRelativePath: String, val captionRelativePath: String?) : Parcelable {

  override fun writeToParcel(p0: Parcel, p1: Int) {
    p0.writeString(imageRelativePath)
    p0.writeString(captionRelativePath)
  }

  override fun describeContents() = 0

  class ArticleTargetImageCreator : Parcelable.Creator<ArticleTargetImage> {

    override fun createFromParcel(p0: Parcel): ArticleTargetImage? {
      return ArticleTargetImage(
        imageRelativePath = p0.readString()!!,
        captionRelativePath = p0.readString()
      )
    }

    override fun newArray(p0: Int) = kotlin.arrayOfNulls<ArticleTargetImage?>(p0)

  }

  companion object {

    @JvmField
    val CREATOR = ArticleTargetImageCreator()
  }
}
