package unnamed;

/** A request for one cached file, by name. */
public final class FileRequest {
    public final String name;

    public FileRequest(String name) {
        this.name = name;
    }
}
