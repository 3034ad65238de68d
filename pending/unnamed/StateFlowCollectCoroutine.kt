package unnamed

// Reports the current state unless it is the initial one, then collects the store's state for the collector.
fun collectStateChanges(store: StateStore): suspend (Collector) -> Unit = { collector ->
    val value = store.state.value
    if (value !is InitialState) {
        // This is posted before collection starts, so a non-initial current value is reported once
        // up front.
        store.events.post(StateChanged(value))
    }
    val transform = StateTransform(value, null)
    if (collector is FailedCollector) {
        // A failed collector rethrows its stored error and never collects.
        throw collector.error
    }
    val downstream = CollectorAdapter(collector, 5)
    val previous = ValueRef()
    store.state.collect(ChangeCollector(previous, downstream, transform))
}
