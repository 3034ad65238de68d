/*
 * Mutable builder for StackFrame whose pc, offset and importance fields are tracked in initBits as
 * bits 1, 2 and 4, while symbol counts as set when non-null and file is optional. Anyone assigning
 * those fields directly must also set the matching bit.
 */
package unnamed;

public final class FrameBuilder {
    public long pc;
    public String symbol;
    public String file;
    public long offset;
    public int importance;
    public byte initBits;

    public final StackFrame build() {
        if (this.initBits == 7 && this.symbol != null) {
            return new StackFrame(this.pc, this.symbol, this.file, this.offset, this.importance);
        } else {
            StringBuilder sb = new StringBuilder();
            // Example: initBits 5 with a null symbol produces " symbol offset" in the message.
            if ((this.initBits & 1) == 0) {
                sb.append(" pc");
            }

            if (this.symbol == null) {
                sb.append(" symbol");
            }

            if ((this.initBits & 2) == 0) {
                sb.append(" offset");
            }

            if ((this.initBits & 4) == 0) {
                sb.append(" importance");
            }

            throw new IllegalStateException(Preconditions2.withPrefix(sb, "Missing required properties:"));
        }
    }
}
