package unnamed;

/** Companion of DialogChooseAssistants: the callers only reach it through the dialog's static field. */
public final class ChooseAssistantsCompanion {
}
