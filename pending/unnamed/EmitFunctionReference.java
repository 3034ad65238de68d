package unnamed;

public final class EmitFunctionReference extends FunctionReferenceBase implements TriFunction {
    /**
     * Shared reference to ValueCollector.emit; arity 3 counts the receiver, the value and the
     * continuation.
     */
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, ValueCollector.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        // Arguments of other types fail with ClassCastException.
        return ((ValueCollector) collector).emit(value, (ContinuationHandle) continuation);
    }

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
