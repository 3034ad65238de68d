/*
 * Serializable record whose three fields all default to null when missing.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CacheableReplacement(
    val url: String? = null,
    val extension: String? = null,
    val required: Boolean? = null
)
