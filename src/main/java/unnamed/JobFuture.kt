package unnamed

import androidx.work.ForegroundInfo
import androidx.work.impl.utils.futures.SettableFuture
import kotlinx.coroutines.Job

/**
 * The foreground info a worker gives, as a future (what WorkManager asks a worker for), tied to the
 * job that computes it: cancelling the future cancels the job.
 */
class JobFuture(val job: Job) {
    val settableFuture: SettableFuture<ForegroundInfo> = SettableFuture.create()

    init {
        settableFuture.addListener({ if (settableFuture.isCancelled) job.cancel() }, Runnable::run)
    }
}
