/*
 * Serializable request extension with two optional strings, both defaulting to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class RequestExt(
    val configExtension: String? = null,
    var signals: String? = null
)
