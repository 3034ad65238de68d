/*
 * An AdErrorInfo that always carries the fixed code 10034 and adds nothing else.
 */
package unnamed;

public final class NoFillAdError extends AdErrorInfo {
    public NoFillAdError() {
        super(10034);
    }
}
