package unnamed;

/** Told how the submission of a report ended. */
public interface ReportHandler {
    void onResult(int result, String reportId);
}
