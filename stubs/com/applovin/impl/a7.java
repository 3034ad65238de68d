// Stand-in for AppLovin internals (obfuscated name a7, not served): a task whose failures are kept by its
// error handler a.
package com.applovin.impl;

import java.util.ArrayList;
import java.util.List;

public class a7 {
    public static final class a {
        public final List<Exception> failures = new ArrayList<>();

        /** The deferred report of a task's failure. */
        public static void b(a handler, a7 task, Exception error) {
            synchronized (handler.failures) {
                handler.failures.add(error);
            }
        }
    }
}
