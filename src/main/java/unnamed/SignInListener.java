package unnamed;

/**
 * Listener of a sign-in started with an email; the sign-in coroutine keeps it alongside the
 * credential.
 */
public interface SignInListener {
}
