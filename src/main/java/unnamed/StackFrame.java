/*
 * Immutable value of one stack frame with field-by-field equality, hashing and text form.
 */
package unnamed;

/** Crashlytics report: one frame of a thread's stack (built by FrameBuilder). */
public final class StackFrame {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StackFrame)) {
            return false;
        }
        StackFrame other = (StackFrame) o;
        // symbol is compared without a null check, so it must not be null. file may be null, and
        // two null files count as equal.
        return pc == other.pc && symbol.equals(other.symbol) && (file == null ? other.file == null : file.equals(other.file))
                && offset == other.offset && importance == other.importance;
    }

    @Override
    public int hashCode() {
        // Each long is folded to an int by xoring its halves, and the fields are mixed with the
        // multiplier 1000003, so equal frames always hash alike, as equals requires.
        int h = (int) (pc ^ (pc >>> 32)) ^ 1000003;
        h = h * 1000003 ^ symbol.hashCode();
        h = h * 1000003 ^ (file == null ? 0 : file.hashCode());
        h = h * 1000003 ^ (int) (offset ^ (offset >>> 32));
        return h * 1000003 ^ importance;
    }

    @Override
    public String toString() {
        return "Frame{pc=" + pc + ", symbol=" + symbol + ", file=" + file + ", offset=" + offset + ", importance=" + importance + "}";
    }
}
