package unnamed;

/** Companion of DialogQuickActionFeature: the callers only reach it through the dialog's static field. */
public final class QuickActionCompanion {
}
