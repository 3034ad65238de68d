/*
 * Suspends to get the worker's foreground info, then completes the job's settable future with that
 * value.
 */
package unnamed

import androidx.work.CoroutineWorker

class ForegroundInfoCoroutine(
    private val future: JobFuture,
    private val worker: CoroutineWorker,
) {
    suspend fun run() {
        val target = future
        val foregroundInfo = worker.getForegroundInfo()
        target.settableFuture.set(foregroundInfo)
    }
}
