// Stand-in for an AppLovin SDK task (obfuscated e.b, not served): a named unit of work.
package com.applovin.impl.sdk.e;

public class b implements Runnable {
    public final String name;
    public final Runnable work;

    public b(String name, Runnable work) {
        this.name = name;
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
