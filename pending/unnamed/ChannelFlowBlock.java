package unnamed;
import kotlin.Unit;

public class ChannelFlowBlock extends ChannelFlowBase {
    public final SuspendFunction2 block;

    public ChannelFlowBlock(SuspendFunction2 block, FlowContext context, int i, OverflowPolicy overflow) {
        super(context, i, overflow);
        this.block = block;
    }

    @Override // unnamed.ChannelFlowBase
    public ChannelFlowBase create(FlowContext context, int i, OverflowPolicy overflow) {
        return new ChannelFlowBlock(this.block, context, i, overflow);
    }

    @Override // unnamed.ChannelFlowBase
    public Object flowCollect(FlowProducer producer, Continuation2 continuation) {
        Object invoke = this.block.invoke(producer, continuation);
        // The suspend marker is passed through so the caller suspends. Any other result becomes
        // Unit.
        return invoke == CoroutineSingletons.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }

    @Override // unnamed.ChannelFlowBase
    public final String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
