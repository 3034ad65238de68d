package unnamed

/** The provider a social sign-in went through. */
enum class LoginMethod {
    GOOGLE,
    FACEBOOK,
}
