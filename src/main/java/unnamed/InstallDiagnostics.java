package unnamed;

/** Told what installing the baseline profile found and what came of it (profileinstaller). */
public interface InstallDiagnostics {
    void onDiagnosticProfileCompressed();

    void onInstallResult(int resultCode, Object data);
}
