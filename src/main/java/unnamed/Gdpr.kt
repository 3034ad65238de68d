package unnamed

import kotlinx.serialization.Serializable

/** The user's GDPR consent as the ad SDK's privacy model carries it. */
@Serializable
class Gdpr
