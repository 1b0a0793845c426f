/*
 * Carries everything needed to open one article frame of a newspaper page, so it can be passed
 * between Android components in a Parcel. Builder.create assembles it from an issue, a reader page
 * and a frame. writeToParcel and ArticleTargetCreator must handle the fields in the same order.
 * The image list goes as a count followed by each image, and each nullable Int goes as a presence
 * flag followed by its value.
 */
package newspaper.page

import android.os.Parcel
import android.os.Parcelable
import app.reader.model.Issue
import app.util.formatDutchDate
import java.util.Date
import nl.selsaren.newspaperreader.data.dto.PageFrame

data class ArticleTarget(
  val newspaperIssueId: String,
  val newspaperPublication: String,
  val newspaperEdition: String,
  val sectionName: String?,
  val pageId: String,
  val pageLabel: String,
  val pageFrameId: String,
  val pageFrameRelativePath: String,
  val articleId: String,
  val articleImages: List<ArticleTargetImage>,
  val order: Int?,
  val pageNumber: Int?,
  val publicationDate: Date
) : Parcelable {

  override fun writeToParcel(p0: Parcel, p1: Int) {
    p0.writeString(newspaperIssueId)
    p0.writeString(newspaperPublication)
    p0.writeString(newspaperEdition)
    // writeString accepts null and readString returns it, so sectionName can stay null; the other
    // fields are read with !! and throw if null was written.
    p0.writeString(sectionName)
    p0.writeString(pageId)
    p0.writeString(pageLabel)
    p0.writeString(pageFrameId)
    p0.writeString(pageFrameRelativePath)
    p0.writeString(articleId)
    // The count goes first so the reader knows how many images follow.
    p0.writeInt(articleImages.size)
    articleImages.forEach { it.writeToParcel(p0, p1) }
    // A null order writes just 0, while order 3 writes 1 then 3; the reader checks the flag before
    // reading a value.
    order.takeIf { it != null }?.let {
      p0.writeInt(1)
      p0.writeInt(it)
    } ?: run {
      p0.writeInt(0)
    }
    pageNumber.takeIf { it != null }?.let {
      p0.writeInt(1)
      p0.writeInt(it)
    } ?: run {
      p0.writeInt(0)
    }
    // The Date goes as a Serializable and is cast back to Date when read.
    p0.writeSerializable(publicationDate)
  }

  override fun describeContents() = 0

  class ArticleTargetCreator : Parcelable.Creator<ArticleTarget> {

    override fun createFromParcel(p0: Parcel): ArticleTarget? {
      // Reads fields in exactly the write order; moving one field on either side shifts every
      // field read after it.
      return ArticleTarget(
        newspaperIssueId = p0.readString()!!,
        newspaperPublication = p0.readString()!!,
        newspaperEdition = p0.readString()!!,
        sectionName = p0.readString(),
        pageId = p0.readString()!!,
        pageLabel = p0.readString()!!,
        pageFrameId = p0.readString()!!,
        pageFrameRelativePath = p0.readString()!!,
        articleId = p0.readString()!!,
        articleImages = (0 until p0.readInt()).map { ArticleTargetImage.CREATOR.createFromParcel(p0)!! },
        order = p0.readInt().takeIf { it == 1 }?.run { p0.readInt() },
        pageNumber = p0.readInt().takeIf { it == 1 }?.run { p0.readInt() },
        publicationDate = p0.readSerializable() as Date
      )
    }

    override fun newArray(p0: Int) = kotlin.arrayOfNulls<ArticleTarget?>(p0)

  }

  companion object {

    @JvmField
    val CREATOR = ArticleTargetCreator()
  }

  object Builder {
    /**
     * newspaperPublication holds the date's toString and newspaperEdition the formatDutchDate
     * text; order comes from frame.position.
     */
    fun create(newspaperIssue: Issue, readerPage: ReaderPage, frame: PageFrame, pageNumber: Int): ArticleTarget {
      val newspaperIssueDate = newspaperIssue.publicationDate
      return ArticleTarget(
        newspaperIssueId = newspaperIssue.id,
        newspaperPublication = newspaperIssueDate.toString(),
        newspaperEdition = newspaperIssueDate.formatDutchDate(),
        sectionName = readerPage.section?.sectionName,
        pageId = readerPage.page.id,
        pageLabel = readerPage.page.label,
        pageFrameId = frame.id,
        pageFrameRelativePath = frame.relativePath,
        articleId = frame.articleId,
        articleImages = frame.frameImages.map {
          // captionRelativePath is null when the frame image has no caption.
          ArticleTargetImage(
            imageRelativePath = it.relativePath,
            captionRelativePath = it.caption?.relativePath
          )
        },
        order = frame.position,
        pageNumber = pageNumber,
        publicationDate = newspaperIssueDate
      )
    }
  }
}
