/*
 * Binder interface; its descriptor replaces each '$' with a dot.
 */
package unnamed;

import android.os.IInterface;

public interface IResultReceiver extends IInterface {
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');
}
