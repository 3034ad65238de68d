package unnamed;

/** How a ContainerDrawable draws its shadow: chosen by the system, always drawn, or never. */
public enum ShadowMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
