// Helper in emoji2's own package (emoji2 is on the class path): hands out a config's metadata loader,
// which emoji2 keeps package-visible, for the copied background font loader of unnamed.FontMetadataLoader.
package androidx.emoji2.text;

public final class MetadataLoaderAccess {
    private MetadataLoaderAccess() {
    }

    public static EmojiCompat.MetadataRepoLoader loaderOf(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
