/*
 * Adds no members to protobuf lite's MessageLiteOrBuilder contract.
 */
package consent;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ConsentItemProtoOrBuilder extends MessageLiteOrBuilder {
}
