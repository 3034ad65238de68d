package unnamed;

/** Finds the value of a protobuf enum by its wire number (protobuf-lite's Internal.EnumLiteMap). */
public interface NumberLookup {
    ProtoEnumValue findValueByNumber(int number);
}
