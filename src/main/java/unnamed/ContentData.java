package unnamed;

/** Content offered to a view (pasted, dropped or typed in), as the content-info builder builds it. */
public final class ContentData {
    public final PlatformContentData platform;

    public ContentData(PlatformContentData platform) {
        this.platform = platform;
    }
}
