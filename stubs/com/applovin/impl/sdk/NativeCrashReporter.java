// Stand-in for AppLovin's NativeCrashReporter (not served): reports are handed to the task that
// sends them, run at once.
package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.List;

public class NativeCrashReporter {
    public final List<String> sentTasks = new ArrayList<>();

    public void send(com.applovin.impl.sdk.e.b task) {
        sentTasks.add(task.name);
        task.run();
    }

    /** The deferred send of one report task. */
    public static void a(NativeCrashReporter reporter, com.applovin.impl.sdk.e.b task) {
        reporter.send(task);
    }
}
