/*
 * Runs the inner suspend transform, then marks the returned state handled before returning it.
 */
package unnamed

public class ResumeCollector(
    @JvmField val inner: suspend (ResumeState) -> ResumeState,
) : suspend (ResumeState) -> ResumeState {
    override suspend fun invoke(value: ResumeState): ResumeState {
        val result = inner(value)
        result.handled.set(true)
        return result
    }
}
