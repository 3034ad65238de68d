package unnamed;

/** An event message whose encoder EncoderRegistry registers. */
public final class Event {
}
