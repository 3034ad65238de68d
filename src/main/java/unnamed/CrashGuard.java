package unnamed;

/** The crash shield under the name some SDK helpers call it by: the same state as SdkSafetyGuard. */
public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isCrashing(Object owner) {
        return SdkSafetyGuard.isObjectCrashing(owner);
    }

    public static void handleThrowable(Object owner, Throwable throwable) {
        SdkSafetyGuard.handleThrowable(owner, throwable);
    }
}
