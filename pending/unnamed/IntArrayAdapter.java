/*
 * Adapts int arrays to element-by-element encoding and decoding through the base ei3, with one
 * shared INSTANCE built from n52.a. Decoding starts from the array j supplies or from an existing
 * array wrapped in a c52 builder. Each decoded int is appended at the builder's cursor, and
 * encoding walks the array by index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IntArrayAdapter extends ei3 {
    public static final IntArrayAdapter INSTANCE = new IntArrayAdapter(n52.a);

    public IntArrayAdapter(me2 elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int d(Object obj) {
        int[] values = (int[]) obj;
        Intrinsics.checkNotNullParameter(values, "<this>");
        return values.length;
    }

    @Override
    public final void f(bf0 decoder, int index, Object obj, boolean z) {
        c52 builder = (c52) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        int value = decoder.l(this.b, index);
        ci3.c(builder);
        // The value lands at the current count, which then advances: with b at 3 it is stored in
        // a[3] and b becomes 4.
        builder.a[builder.b++] = value;
    }

    @Override
    public final Object g(Object obj) {
        int[] values = (int[]) obj;
        Intrinsics.checkNotNullParameter(values, "<this>");
        c52 builder = new c52();
        // The builder's storage starts as the given array itself, with the count at its full
        // length, so decoded values append after the existing ones.
        builder.a = values;
        builder.b = values.length;
        builder.b(10);
        return builder;
    }

    @Override
    public final Object j() {
        return new int[0];
    }

    @Override
    public final void k(df0 encoder, Object obj, int size) {
        int[] values = (int[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(values, "content");
        // Only the first size entries are written, each with its index; a size larger than the
        // array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < size; i++) {
            encoder.C(i, values[i], this.b);
        }
    }
}
