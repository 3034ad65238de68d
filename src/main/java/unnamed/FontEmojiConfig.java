package unnamed;

import androidx.emoji2.text.FontRequestEmojiCompatConfig;

/** The downloadable-font emoji config and the loader of its metadata. */
public final class FontEmojiConfig {
    public final FontRequestEmojiCompatConfig config;
    public final Object metadataLoader;

    public FontEmojiConfig(FontRequestEmojiCompatConfig config) {
        this.config = config;
        this.metadataLoader = new FontMetadataLoader(config);
    }
}
