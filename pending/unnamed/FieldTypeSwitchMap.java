package unnamed;

public abstract class FieldTypeSwitchMap {
    /**
     * Maps protobuf field-type ordinals to switch case numbers 1 to 3. All other entries stay 0.
     * Each lookup catches NoSuchFieldError, so a constant missing at runtime leaves its slot at 0
     * instead of failing class initialisation.
     */
    static final int[] $SwitchMap$com$google$protobuf$WireFormat$FieldType = new int[WireFormatFieldType.values().length];

    static {
        try {
            $SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFormatFieldType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFormatFieldType.ENUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFormatFieldType.GROUP.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
