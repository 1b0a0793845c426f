/*
 * Reads and writes PageImage JSON objects with "href" and "rel" keys. fromJson skips unknown keys
 * and fills two locals. It throws unexpectedNull for an explicit JSON null and missingProperty for
 * a key that never appeared. toJson writes both keys in fixed order.
 */
package nl.selsaren.newspaperreader.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PageImageJsonAdapter(moshi: Moshi) : JsonAdapter<PageImage>() {

    private val options: JsonReader.Options = JsonReader.Options.of("href", "rel")
    /**
     * One String adapter is shared by href and rel, since both are non-null strings.
     */
    private val hrefAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "href")

    override fun fromJson(reader: JsonReader): PageImage? {
        var href: String? = null
        var rel: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> href = hrefAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("href", "href", reader)
                1 -> rel = hrefAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rel", "rel", reader)
            }
        }
        reader.endObject()
        // href is checked before rel, so when both are missing, href is the one reported.
        return PageImage(
            href = href ?: throw Util.missingProperty("href", "href", reader),
            rel = rel ?: throw Util.missingProperty("rel", "rel", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PageImage?) {
        // A null value is rejected, so callers writing nullable PageImage values must use
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("href")
        hrefAdapter.toJson(writer, value.href)
        writer.name("rel")
        hrefAdapter.toJson(writer, value.rel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PageImage)"
}
