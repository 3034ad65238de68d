package unnamed;

/** One report handed in for submission: its id and content. */
public final class ReportData {
    public final String reportId;
    public final String content;

    public ReportData(String reportId, String content) {
        this.reportId = reportId;
        this.content = content;
    }
}
