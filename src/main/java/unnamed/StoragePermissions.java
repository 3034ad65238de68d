package unnamed;

/** The permissions the chat screen asks for before listening to the user's voice. */
public final class StoragePermissions {
    public static final String[] PERMISSIONS = {"android.permission.RECORD_AUDIO"};

    private StoragePermissions() {
    }
}
