package unnamed;

import kotlin.coroutines.Continuation;

/** Session settings from one source: each value is null when the source does not set it. */
public interface SessionSettingsSource {
    Boolean getSessionEnabled();

    Double getSamplingRate();

    TimeSpan getSessionRestartTimeout();

    Object updateSettings(Continuation completion);
}
