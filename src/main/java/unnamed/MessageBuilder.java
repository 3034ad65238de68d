package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Builders of the protobuf-lite messages by kind; kind 4 builds an AdFormatMessage. */
public final class MessageBuilder extends GeneratedMessageLite.Builder<AdFormatMessage, MessageBuilder> {
    public final int kind;

    public MessageBuilder(int kind) {
        super(AdFormatMessage.DEFAULT_INSTANCE);
        this.kind = kind;
    }
}
