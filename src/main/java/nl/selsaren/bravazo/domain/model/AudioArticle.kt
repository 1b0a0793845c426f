/*
 * Article model that Android can pass between components as a Parcel: writeToParcel writes the
 * twelve fields in declaration order, and CREATOR rebuilds an article by reading them back in that
 * same order.
 */
package nl.selsaren.bravazo.domain.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

@Keep
data class AudioArticle(
    val articleId: Int,
    val articleType: String,
    val publicationDate: Date?,
    val imageUrl: String?,
    val title: String,
    val subtitle: String?,
    val articleStatus: String,
    val isLiveBlog: Boolean,
    val articleSource: String?,
    val articleCategory: String?,
    val articleSubCategory: String?,
    val classificationArticleType: String?,
) : Parcelable {

    /**
     * Field order here is the wire format; adding or moving a field needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(articleId)
        parcel.writeString(articleType)
        // Date goes through Java serialization, which also carries a null publicationDate.
        parcel.writeSerializable(publicationDate)
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(articleStatus)
        // Boolean stored as 1 or 0 and read back with != 0.
        parcel.writeInt(if (isLiveBlog) 1 else 0)
        parcel.writeString(articleSource)
        parcel.writeString(articleCategory)
        parcel.writeString(articleSubCategory)
        parcel.writeString(classificationArticleType)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up that static field to unparcel the class.
     */
    companion object CREATOR : Parcelable.Creator<AudioArticle> {
        override fun createFromParcel(parcel: Parcel): AudioArticle {
            return AudioArticle(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readSerializable() as Date?,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AudioArticle?> {
            return arrayOfNulls(size)
        }
    }
}
