/*
 * Reads and writes Page JSON objects made of three required strings, an image list and a frame
 * list. When "frames" is present, fromJson calls the Page constructor directly. When it is absent,
 * fromJson calls Page's default-argument constructor through reflection so that the declared
 * default for frames applies. A bit mask tracks which case applies, and the reflective constructor
 * is looked up on first use and then stored for later calls.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PageJsonAdapter(moshi: Moshi) : JsonAdapter<Page>() {

    /**
     * selectName indexes into this list, and the indexes 0 to 4 drive the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "page_id", "label", "images", "frames")
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val imagesAdapter: JsonAdapter<List<PageImage>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, PageImage::class.java), emptySet(), "images")
    private val framesAdapter: JsonAdapter<List<PageFrame>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, PageFrame::class.java), emptySet(), "frames")

    /**
     * Volatile, so a constructor stored by one thread is seen by others. Two first calls running
     * at once may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<Page>? = null

    override fun fromJson(reader: JsonReader): Page? {
        var id: String? = null
        var pageId: String? = null
        var label: String? = null
        var images: List<PageImage>? = null
        var frames: List<PageFrame>? = null
        // Each bit marks a constructor parameter that should take its default. Bit 4, worth 16,
        // stands for frames, the fifth parameter. -1 with bit 4 cleared is -17.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> pageId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageId", "page_id", reader)
                2 -> label = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                3 -> images = imagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("images", "images", reader)
                4 -> {
                    frames = framesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("frames", "frames", reader)
                    // frames was read and is non-null, so its default is not wanted.
                    mask = -17
                }
            }
        }
        reader.endObject()

        // Bit 4 cleared: frames was present in the JSON.
        if (mask == -17) {
            // Direct path: frames is non-null here because mask becomes -17 only after a non-null
            // read.
            return Page(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                pageId = pageId ?: throw Util.missingProperty("pageId", "page_id", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                images = images ?: throw Util.missingProperty("images", "images", reader),
                frames = frames as List<PageFrame>,
            )
        }
        // Frames absent in JSON: the synthetic constructor applies the default value.
        val ctor = constructorRef ?: run {
            // The parameter list is the five Page fields, then the Int mask, then the marker type.
            // It must be kept in step with Page's constructor parameters, or
            // getDeclaredConstructor will throw.
            val c = Page::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java,
                MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = c
            c
        }
        // Required fields are still checked before the call. frames is passed as null with mask
        // -1, and the trailing null fills the marker slot.
        return ctor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            pageId ?: throw Util.missingProperty("pageId", "page_id", reader),
            label ?: throw Util.missingProperty("label", "label", reader),
            images ?: throw Util.missingProperty("images", "images", reader),
            frames,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Page?) {
        // A null Page is rejected, so nullable writes need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id"); idAdapter.toJson(writer, value.id)
        writer.name("page_id"); idAdapter.toJson(writer, value.pageId)
        writer.name("label"); idAdapter.toJson(writer, value.label)
        writer.name("images"); imagesAdapter.toJson(writer, value.images)
        // frames is always written, so a round trip takes the direct constructor path.
        writer.name("frames"); framesAdapter.toJson(writer, value.frames)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Page)"
}
