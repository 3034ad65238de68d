package unnamed;

import java.util.Map;

/** Request parameters passed to an InMobi ad (InMobi adapter stand-in). */
public final class InMobiExtras {
    public final Map<String, String> parameters;

    public InMobiExtras(Map<String, String> parameters) {
        this.parameters = parameters;
    }
}
