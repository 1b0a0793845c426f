/*
 * Converts the stored configuration between bytes and its protobuf message for a DataStore, which
 * calls readFrom when it loads the file and writeTo on each update.
 */
package nl.selsaren.bravazo.data.datastore

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream
import nl.selsaren.bravazo.data.model.AppConfigurationProto

/** Stores the last configuration that the API gave (GET v1/Configuration), for use offline. */
object AppConfigurationSerializer : Serializer<AppConfigurationProto> {

    /**
     * DataStore returns this when no file exists yet, so every field holds its protobuf default.
     */
    override val defaultValue: AppConfigurationProto = AppConfigurationProto.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): AppConfigurationProto {
        try {
            return AppConfigurationProto.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // As a CorruptionException, an unreadable file is reported as corrupt data rather than
            // a plain I/O failure, so a DataStore corruption handler, if one is set, can replace
            // it.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    /**
     * Writes the whole message each time; DataStore owns the stream and closes it.
     */
    override suspend fun writeTo(t: AppConfigurationProto, output: OutputStream) = t.writeTo(output)
}
