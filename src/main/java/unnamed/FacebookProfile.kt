package unnamed

/** The Facebook user a login signed in, as the sign-in request sends it. */
data class FacebookProfile(
    val facebookUserId: String,
    val fullName: String,
    val email: String,
    val linkToProfile: String,
)
