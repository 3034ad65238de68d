package unnamed;

/** Errors that must never be caught and reported as ordinary failures. */
public final class FatalErrors {
    private FatalErrors() {
    }

    /** Rethrows errors of the virtual machine and linking; returns for anything else. */
    public static void throwIfFatal(Throwable e) {
        if (e instanceof VirtualMachineError) {
            throw (VirtualMachineError) e;
        }
        if (e instanceof LinkageError) {
            throw (LinkageError) e;
        }
    }
}
