/*
 * Describes a protobuf field to lite-runtime code that encodes and decodes it, and merges a
 * message value into a builder through internalMergeFrom.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;

public interface FieldDescriptorLite extends Comparable {

    int getNumber();

    WireFormat.FieldType getLiteType();

    WireFormat.JavaType getLiteJavaType();

    boolean isRepeated();

    boolean isPacked();

    Internal.EnumLiteMap getEnumType();

    MessageLite.Builder internalMergeFrom(MessageLite.Builder to, MessageLite from);
}
