package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

/** Runnables that act on a context. Case 2: writes the app's baseline profile on a background thread. */
public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Context appContext = context.getApplicationContext();
        new Thread(() -> ProfileInstaller.writeProfile(appContext), "ProfileInstaller").start();
    }
}
