/*
 * Table from protobuf WireFormat.FieldType ordinals to switch case numbers: MESSAGE maps to 1,
 * ENUM to 2 and GROUP to 3, and every other type stays 0.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public abstract class FieldTypeSwitchMap {
    static final int[] $SwitchMap$com$google$protobuf$WireFormat$FieldType = new int[WireFormat.FieldType.values().length];

    static {
        // Each entry is guarded against NoSuchFieldError, so a missing enum constant leaves its
        // slot at 0 instead of failing class initialization.
        try {
            $SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFormat.FieldType.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFormat.FieldType.ENUM.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$com$google$protobuf$WireFormat$FieldType[WireFormat.FieldType.GROUP.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
