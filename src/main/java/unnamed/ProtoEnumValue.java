package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A value of a protobuf enum, known by its wire number. One instance per number, so values compare
 * by identity like enum constants.
 */
public final class ProtoEnumValue {
    private static final ConcurrentHashMap<Integer, ProtoEnumValue> VALUES = new ConcurrentHashMap<>();

    public final int number;

    private ProtoEnumValue(int number) {
        this.number = number;
    }

    public static ProtoEnumValue forNumber(int number) {
        return VALUES.computeIfAbsent(number, ProtoEnumValue::new);
    }
}
