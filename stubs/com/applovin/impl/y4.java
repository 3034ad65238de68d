// Stand-in for AppLovin internals (obfuscated name y4, not served): an SDK object whose three deferred steps
// d, g and h are posted through TaskRunner; the stand-in keeps the steps it has run, in order.
package com.applovin.impl;

import java.util.ArrayList;
import java.util.List;

public class y4 {
    public final List<String> stepsRun = new ArrayList<>();

    private static void run(y4 target, String step) {
        synchronized (target.stepsRun) {
            target.stepsRun.add(step);
        }
    }

    public static void d(y4 target) {
        run(target, "d");
    }

    public static void g(y4 target) {
        run(target, "g");
    }

    public static void h(y4 target) {
        run(target, "h");
    }
}
