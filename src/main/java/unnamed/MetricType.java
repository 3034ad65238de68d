package unnamed;

/** Kinds of ad metrics (ad SDK stand-in). */
public enum MetricType {
    PLAY_AD_API, AD_RESPONSE_TO_SHOW, SHOW_TO_DISPLAY, DISPLAY_TO_CLICK
}
