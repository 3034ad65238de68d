package unnamed

// Produces the flow's values into a channel started in the caller's scope and emits them all to the collector.
fun collectThroughChannel(collector: Collector, flow: ChannelBackedFlow): suspend (TaskScope) -> Unit = { scope ->
    // Capacity -3 is produced with capacity -2.
    val capacity = if (flow.capacity == -3) -2 else flow.capacity
    val start = StartMode.ATOMIC
    val block = ProduceBlock(flow, null)
    val channel = ChannelFactory.create(capacity, 4, flow.overflow)
    val context = ContextUtils.combine(scope, flow.context)
    val producer = ProducerJob(context, channel)
    producer.start(start, producer, block)
    ChannelEmitter.emitAll(collector, producer, true)
}
