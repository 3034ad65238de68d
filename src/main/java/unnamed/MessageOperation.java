package unnamed;

/** What a generated protobuf-lite message is asked to do through its dynamicMethod (protobuf's MethodToInvoke). */
public enum MessageOperation {
    GET_MEMOIZED_IS_INITIALIZED,
    SET_MEMOIZED_IS_INITIALIZED,
    BUILD_MESSAGE_INFO,
    NEW_MUTABLE_INSTANCE,
    NEW_BUILDER,
    GET_DEFAULT_INSTANCE,
    GET_PARSER
}
