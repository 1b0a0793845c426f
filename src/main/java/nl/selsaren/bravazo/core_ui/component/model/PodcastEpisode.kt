/*
 * Holds one podcast episode, including nested related episodes, and parcels it by hand.
 * writeToParcel writes the fields in a fixed order, and PodcastEpisodeCreator.createFromParcel
 * must read them back in exactly that order, since Parcel carries no field names. Nullable Ints
 * are stored as a presence flag followed by the value. Related episodes are written recursively
 * after a count. Two derived properties compute remaining time and percentage progress from the
 * duration and progress fields.
 */
package nl.selsaren.bravazo.core_ui.component.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.Keep
import app.grid.PlaybackState
import progress.calculatePlaybackProgressPercentage
import java.util.Date

@Keep
data class PodcastEpisode(
    val id: Int,
    val imageUrl: String?,
    val audioUrl: String?,
    val podcastTitle: String?,
    val podcastId: Int?,
    val title: String,
    val body: String?,
    val intro: String,
    val publicationDate: Date?,
    val durationMillis: Long,
    val playbackState: PlaybackState,
    val playbackProgressMillis: Long,
    val status: String,
    val isLiveBlog: Boolean,
    val source: String?,
    val type: String,
    val category: String?,
    val relatedPodcastEpisodes: List<PodcastEpisode>,
    @ColorInt val baseColor: Int?,
    val classificationArticleType: String?
) : Parcelable {

    /**
     * No clamping is applied: with duration 60000 and progress 15000 this gives 45000, and
     * progress beyond duration gives a negative value.
     */
    val timeLeftMillis: Long
        get() = durationMillis - playbackProgressMillis

    /**
     * Passes progress first and duration second to calculatePlaybackProgressPercentage.
     */
    val playbackProgressPercentage: Int
        get() = calculatePlaybackProgressPercentage(
            playbackProgressMillis,
            durationMillis
        )

    /**
     * Any change to the order or type of a write here must be mirrored in createFromParcel, or
     * every later field is misread.
     */
    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeInt(id)
        out.writeString(imageUrl)
        out.writeString(audioUrl)
        out.writeString(podcastTitle)
        // Presence flag scheme: a podcastId of 42 writes 1 then 42, while null writes only 0, and
        // the reader skips the value read when it sees 0.
        if (podcastId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(podcastId)
        }
        out.writeString(title)
        out.writeString(body)
        out.writeString(intro)
        out.writeSerializable(publicationDate)
        out.writeLong(durationMillis)
        // The enum is stored by name; the reader's valueOf throws IllegalArgumentException if the
        // name is not a constant of PlaybackState.
        out.writeString(playbackState.name)
        out.writeLong(playbackProgressMillis)
        out.writeString(status)
        // Written as 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(if (isLiveBlog) 1 else 0)
        out.writeString(source)
        out.writeString(type)
        out.writeString(category)
        // The count comes first so the reader knows how many nested episodes to consume. Each
        // child then writes its full field sequence inline, using the same flags.
        out.writeInt(relatedPodcastEpisodes.size)
        relatedPodcastEpisodes.forEach { it.writeToParcel(out, flags) }
        if (baseColor == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(baseColor!!)
        }
        out.writeString(classificationArticleType)
    }

    /**
     * Zero means the parcel contains no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PodcastEpisode> = PodcastEpisodeCreator()
    }

    class PodcastEpisodeCreator : Parcelable.Creator<PodcastEpisode> {

        override fun createFromParcel(parcel: Parcel): PodcastEpisode =
            with(parcel) {
                val id = readInt()
                val imageUrl = readString()
                val audioUrl = readString()
                val podcastTitle = readString()
                val podcastId: Int? = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
                // The !! here matches a non-null field on the writing side; a parcel written any
                // other way fails with NullPointerException.
                val title = readString()!!
                val body = readString()
                val intro = readString()!!
                val publicationDate = readSerializable() as Date?
                val durationMillis = readLong()
                val playbackState = PlaybackState.valueOf(readString()!!)
                val playbackProgressMillis = readLong()
                val status = readString()!!
                val isLiveBlog = readInt() != 0
                val source = readString()
                val type = readString()!!
                val category = readString()
                val relatedCount: Int = readInt()
                // Presized to the count, so adding the children causes no resizing.
                val relatedPodcastEpisodes = ArrayList<PodcastEpisode>(relatedCount)
                for (index in 0 until relatedCount) {
                    // Recursion reads each child's whole field sequence from the same parcel,
                    // which must finish before baseColor's flag is read.
                    relatedPodcastEpisodes += CREATOR.createFromParcel(parcel)
                }
                val baseColor: Int? = if (readInt() == 0) {
                    null
                } else {
                    readInt()
                }
                val classificationArticleType = readString()

                PodcastEpisode(
                    id,
                    imageUrl,
                    audioUrl,
                    podcastTitle,
                    podcastId,
                    title,
                    body,
                    intro,
                    publicationDate,
                    durationMillis,
                    playbackState,
                    playbackProgressMillis,
                    status,
                    isLiveBlog,
                    source,
                    type,
                    category,
                    relatedPodcastEpisodes,
                    baseColor,
                    classificationArticleType
                )
            }

        /**
         * Returns an all-null array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<PodcastEpisode?> = arrayOfNulls(size)
    }
}
