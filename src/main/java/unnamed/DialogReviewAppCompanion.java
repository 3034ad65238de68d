package unnamed;

/** Companion of DialogReviewApp: the callers only reach it through the dialog's static field. */
public final class DialogReviewAppCompanion {
}
