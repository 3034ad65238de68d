package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Per-class logger of the overlay code, tagged with the owner's simple class name (its log calls were
 * stripped from the callers, which only build and hold it).
 * get() hands out the one shared by the OCR worker.
 */
public final class TesseractManager {
    private static TesseractManager shared;

    public final String tag;

    public TesseractManager(KClass<?> owner) {
        String name = owner.getSimpleName();
        this.tag = name != null ? name : "TesseractManager";
    }

    public static synchronized TesseractManager get() {
        if (shared == null) {
            shared = new TesseractManager(Reflection.getOrCreateKotlinClass(TesseractManager.class));
        }
        return shared;
    }
}
