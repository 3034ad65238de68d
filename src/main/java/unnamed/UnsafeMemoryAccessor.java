/*
 * Reads and writes boolean, byte, float and double values at a raw offset inside an object. Each
 * call passes straight through to the Unsafe instance handed to MemoryAccessor.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    @Override
    public final boolean getBoolean(Object target, long offset) {
        // No checks run here, so the offset must suit target's layout as Unsafe requires.
        return unsafe.getBoolean(target, offset);
    }

    @Override
    public final byte getByte(Object target, long offset) {
        return unsafe.getByte(target, offset);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        return unsafe.getDouble(target, offset);
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return unsafe.getFloat(target, offset);
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        unsafe.putBoolean(target, offset, value);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        unsafe.putByte(target, offset, value);
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        unsafe.putDouble(target, offset, value);
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        unsafe.putFloat(target, offset, value);
    }

    /**
     * Passes the Unsafe instance to MemoryAccessor; every accessor here calls through the
     * inherited unsafe field.
     */
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
