package unnamed;

/** The ad network the app serves ads from (remote key network_ads_in_project, default "admob"). */
public enum AdNetwork {
    ADMOB("admob");

    public final String key;

    AdNetwork(String key) {
        this.key = key;
    }
}
