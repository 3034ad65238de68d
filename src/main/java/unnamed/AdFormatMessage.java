package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AdFormatMessage extends GeneratedMessageLite<AdFormatMessage, MessageBuilder> implements MessageLiteOrBuilder {
    public static volatile DefaultInstanceBasedParser<AdFormatMessage> PARSER;
    public static final AdFormatMessage DEFAULT_INSTANCE = new AdFormatMessage();
    private int adFormat_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AdFormatMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AdFormatMessage();
            case NEW_BUILDER:
                return new MessageBuilder(4);
            case BUILD_MESSAGE_INFO:
                Object[] objArr = new Object[]{"adFormat_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                DefaultInstanceBasedParser<AdFormatMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (AdFormatMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }


                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
