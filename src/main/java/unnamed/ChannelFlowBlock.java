/*
 * A channel flow that produces values by running a stored two-argument block with the producer
 * scope and the continuation. create rebuilds the flow with the same block whenever context,
 * capacity or overflow policy change. toString puts the block before the base description.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;

public class ChannelFlowBlock extends ChannelFlow {
    public final Function2 block;

    public ChannelFlowBlock(Function2 block, CoroutineContext context, int i, BufferOverflow overflow) {
        // Context, capacity and overflow policy go to ChannelFlow unchanged.
        super(context, i, overflow);
        this.block = block;
    }

    @Override // unnamed.ChannelFlowBase
    public ChannelFlow create(CoroutineContext context, int i, BufferOverflow overflow) {
        return new ChannelFlowBlock(this.block, context, i, overflow);
    }

    @Override // unnamed.ChannelFlowBase
    public Object collectTo(ProducerScope producer, Continuation continuation) {
        Object invoke = this.block.invoke(producer, continuation);
        // The suspension marker is passed through so the caller suspends; any other return is
        // replaced by Unit, which drops the block's own result.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }

    @Override // unnamed.ChannelFlowBase
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
