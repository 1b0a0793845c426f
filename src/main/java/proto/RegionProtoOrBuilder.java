/*
 * Protobuf lite read interface for the region message; it adds no accessors.
 */
package proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface RegionProtoOrBuilder extends MessageLiteOrBuilder {
}
