/*
 * Stores the consent settings for DataStore as a protobuf message. Reads parse the stream into
 * BravazoConsentProto, writes serialize it back, and an empty message is the value when nothing is
 * stored yet.
 */
package consent

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import nl.selsaren.bravazo.consent.model.BravazoConsentProto

object ConsentSerializer : Serializer<BravazoConsentProto> {

    override val defaultValue: BravazoConsentProto = BravazoConsentProto.newBuilder().build()

    override suspend fun readFrom(input: InputStream): BravazoConsentProto {
        try {
            return BravazoConsentProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse error in CorruptionException lets DataStore treat unreadable
            // bytes as corrupted data instead of a plain I/O failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: BravazoConsentProto, output: OutputStream) = t.writeTo(output)
}
