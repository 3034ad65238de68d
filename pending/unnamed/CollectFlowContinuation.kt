/*
 * Collects a flow built for the given activity: the view model's source becomes an
 * ActivityFlowBlock, is wrapped by BlockFlow, MultiFlowOperator and FlowOperators.wrap, then
 * collected into an ObserverCollector.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

internal class CollectFlowContinuation(
    @JvmField val viewModel: ActivityFlowObserver,
    @JvmField val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException if source is not a ValueCallback2.
        val block = viewModel.source as ValueCallback2
        val new_task = ActivityFlowBlock(block, activity, null)
        val heat = BlockFlow(new_task, 1)
        val extra_heat = FlowOperators.wrap(
            MultiFlowOperator(heat, viewModel, 1)
        )
        val hero = ObserverCollector(viewModel, 1)
        extra_heat.collect(hero)
    }
}
