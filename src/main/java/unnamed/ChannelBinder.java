package unnamed;

import android.os.Binder;

/**
 * Binder of a message channel, handed to the custom-tabs service as a raw binder.
 */
public class ChannelBinder extends Binder {
}
