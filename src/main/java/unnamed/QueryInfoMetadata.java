package unnamed;

/** The bidding query a full-screen ad load answers (Unity SCAR adapter stand-in). */
public final class QueryInfoMetadata {
    public final String queryId;

    public QueryInfoMetadata(String queryId) {
        this.queryId = queryId;
    }
}
