package unnamed;

/** Where the crash reporter takes its settings from when it handles an uncaught exception. */
public interface SettingsSource {
}
