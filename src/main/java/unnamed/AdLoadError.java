package unnamed;

/** Why a full-screen ad could not be loaded or shown (Unity SCAR adapter stand-in). */
public final class AdLoadError {
    public static final int NOT_LOADED = 1;
    public static final int LOAD_FAILED = 2;
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static AdLoadError notLoaded(AdConfiguration configuration) {
        return new AdLoadError(NOT_LOADED, "Cannot show ad that is not loaded for placement " + configuration.placementId);
    }
}
