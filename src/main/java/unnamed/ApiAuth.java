package unnamed;

/**
 * The Authorization header sent with every backend request: "Bearer &lt;access token&gt;" once signed in,
 * "guest_user" before.
 */
public final class ApiAuth {
    public static String token = "guest_user";

    private ApiAuth() {
    }
}
