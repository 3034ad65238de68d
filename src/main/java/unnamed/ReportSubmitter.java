package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects submitted reports, their processing results and batch outcomes; with no reporting
 * service they are kept in memory and every submission is acknowledged at once.
 */
public final class ReportSubmitter {
    public final List<ReportData> submitted = new ArrayList<>();
    public final List<ProcessingResult> results = new ArrayList<>();
    public final Map<String, Integer> batches = new LinkedHashMap<>();

    public synchronized void submitResult(Object callback, ProcessingResult result) {
        results.add(result);
    }

    public void submitData(ReportHandler handler, ReportData data) {
        synchronized (this) {
            submitted.add(data);
        }
        handler.onResult(MetricsConstants.DEFAULT_RESULT, data.reportId);
    }

    public synchronized void submitBatch(BatchDescriptor descriptor, BatchResult result) {
        batches.put(descriptor.batchId, result.accepted);
    }
}
