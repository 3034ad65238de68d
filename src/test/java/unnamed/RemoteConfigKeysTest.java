/*
 * Reads RemoteConfigKeys.INSTANCE under a plain Application, so no app startup runs first, and
 * checks that each getter returns its registered default.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The remote-config keys read back the defaults the app registers when no fetched value exists. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RemoteConfigKeysTest {

    @Test
    public void keysServeTheRegisteredDefaults() {
        RemoteConfigKeys keys = RemoteConfigKeys.INSTANCE;

        assertEquals(6, keys.getPlusEveryDayChat());
        assertEquals(5, keys.getPlusEveryDayUpPdf());
        assertEquals(30000, keys.getTimeingShowDialogSale());
        assertEquals(60, keys.getTimeSaleShowDialogMinute());
        assertEquals("native", keys.getCenterChatMain());
        assertEquals("", keys.getAppConfigAndroid());
        assertTrue(keys.isSaleWhenBackChat());
        // This key has no getter, so it is read straight from the RemoteDefaults map.
        assertEquals("admob", RemoteDefaults.defaults.get("network_ads_in_project"));
    }
}
