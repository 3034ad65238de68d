package unnamed;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sends crash reports over a data transport at a limited rate (Crashlytics-style report queue):
 * each send completes its task with the report, or with the transport's error; the send times of
 * the last minute set how far the next send is pushed back.
 */
public final class ReportSender {
    /** Reports dropped since the last send. */
    public static final class Counters {
        public final AtomicInteger counter = new AtomicInteger();
    }

    public final Transport<CrashReport> transport;
    public final Counters counters = new Counters();
    public final double rate;
    public final double base;
    private final ArrayDeque<Long> sendTimes = new ArrayDeque<>();

    public ReportSender(Transport<CrashReport> transport, double rate, double base) {
        this.transport = transport;
        this.rate = rate;
        this.base = base;
    }

    public void sendReport(CrashReport report, TaskCompletionSource source) {
        synchronized (sendTimes) {
            sendTimes.add(System.currentTimeMillis());
        }
        transport.schedule(Event.ofData(report), error -> {
            if (error != null) {
                source.trySetException(error);
            } else {
                source.trySetResult(report);
            }
        });
    }

    /** How many sends happened in the last minute besides the latest one. */
    public int computeExponent() {
        long since = System.currentTimeMillis() - 60_000L;
        synchronized (sendTimes) {
            while (!sendTimes.isEmpty() && sendTimes.peekFirst() < since) {
                sendTimes.pollFirst();
            }
            return Math.max(0, sendTimes.size() - 1);
        }
    }
}
