package unnamed

/** Why a social sign-in did not finish. */
class LoginError(val message: String?)
