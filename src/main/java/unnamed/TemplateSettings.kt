/*
 * A serializable pair of optional replacement maps, both null by default.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TemplateSettings(
    val normalReplacements: Map<String, String>? = null,
    val cacheableReplacements: Map<String, CacheableReplacement>? = null
)
