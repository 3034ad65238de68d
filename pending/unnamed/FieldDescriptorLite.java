package unnamed;

/**
 * Describes one field's number, wire and Java types, and repetition.
 */
public interface FieldDescriptorLite extends Comparable {

    int getNumber();

    WireFieldType getLiteType();

    WireJavaType getLiteJavaType();

    boolean isRepeated();

    boolean isPacked();

    EnumValueMap getEnumType();

    LiteMessageBuilder internalMergeFrom(LiteMessageBuilder to, LiteMessage from);
}
