/*
 * Serializable privacy record whose gdpr field defaults to null when missing.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class UserPrivacy(
    val gdpr: Gdpr? = null
)
