/*
 * Waits one second, then runs a PremiumMainBlock for the activity on the main dispatcher;
 * cancelling the scope during the delay skips that block.
 */
package unnamed

import com.zalnovex.aianywhere.ui.activities.PremiumActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

public class DelayedLaunchContinuation(
    @JvmField val activity: PremiumActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
        withContext(Dispatchers.Main, PremiumMainBlock(activity, null))
    }
}
