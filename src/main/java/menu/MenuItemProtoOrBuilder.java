/*
 * Marker interface for menu item messages that adds nothing to protobuf's base interface.
 */
package menu;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MenuItemProtoOrBuilder extends MessageLiteOrBuilder {
}
