/*
 * Maps MessageOperation constants to fixed switch labels 1 to 7 through an array indexed by
 * ordinal, filled once when the class loads; constants that are not listed keep 0.
 */
package unnamed;

public abstract class OperationOrdinalMap {
    /**
     * Sized by the enum's constant count, so every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$unnamed$op1 = new int[MessageOperation.values().length];

    static {
        // Each assignment has its own try, so a missing constant raising NoSuchFieldError leaves
        // only that slot at 0.
        try {
            $SwitchMap$unnamed$op1[MessageOperation.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$op1[MessageOperation.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$op1[MessageOperation.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$op1[MessageOperation.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$op1[MessageOperation.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$op1[MessageOperation.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$op1[MessageOperation.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
