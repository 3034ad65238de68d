/*
 * Static forwarders, each calling a single Intrinsics method. Several names lead to the same call,
 * so either name of a pair behaves the same, and every failure is the exception Intrinsics throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null checks of compiled Kotlin code under the names the files call them by; hands on to {@link Intrinsics}. */
public final class NullChecks {
    /**
     * No instances; all members are static.
     */
    private NullChecks() {
    }

    /**
     * name is the parameter name that Intrinsics puts into the NullPointerException message when
     * value is null.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * Throws NullPointerException carrying message when value is null.
     */
    public static void requireNonNull(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /**
     * True when both are null; otherwise the result of first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws UninitializedPropertyAccessException naming the property; it never returns
     * normally.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
