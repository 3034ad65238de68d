package unnamed;

/**
 * Signs a user in by email.
 */
public interface SignInRepository {
    void signIn(String email);
}
