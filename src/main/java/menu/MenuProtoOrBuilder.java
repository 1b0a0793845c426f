/*
 * Marker interface for menu messages with no members beyond protobuf's base.
 */
package menu;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MenuProtoOrBuilder extends MessageLiteOrBuilder {
}
