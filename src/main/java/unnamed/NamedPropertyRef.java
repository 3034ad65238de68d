package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Kotlin's read-only property reference, built from name, JVM signature and owner class in that order. */
public final class NamedPropertyRef extends PropertyReference1Impl {
    public NamedPropertyRef(String name, String signature, Class owner) {
        super(owner, name, signature, 0);
    }
}
