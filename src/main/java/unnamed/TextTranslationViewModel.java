package unnamed;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

/**
 * View model of the web look-up window (WebSearchDialog): turns the looked-up text into the page the
 * web view shows. uiState holds that page; each button sets the page of its service.
 */
public final class TextTranslationViewModel extends ViewModel {
    /** The page to load. */
    public final MutableLiveData<WebSearchItem> uiState = new MutableLiveData<>();
    /** Cancelled when the view model is cleared. */
    public final CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
    public final String text;
    public final String sourceLanguage;

    public TextTranslationViewModel(String text, String sourceLanguage) {
        this.text = text;
        this.sourceLanguage = sourceLanguage;
    }

    private static String encode(String value) {
        return Uri.encode(value);
    }

    /** The ISO 639-1 part of the source language ("zh-Hans" gives "zh", "ja:RTL" gives "ja"). */
    private String sourceCode() {
        String code = sourceLanguage.split("[-_:]")[0].toLowerCase(Locale.ROOT);
        return code.isEmpty() ? "auto" : code;
    }

    private void load(String url) {
        uiState.setValue(new WebSearchItem(url));
    }

    /** Google Translate, from the source language into the language the app is shown in. */
    public final void translate() {
        load("https://translate.google.com/?sl=" + encode(sourceCode()) + "&tl="
                + encode(Locale.getDefault().getLanguage()) + "&text=" + encode(text) + "&op=translate");
    }

    public final void googleSearch() {
        load("https://www.google.com/search?q=" + encode(text));
    }

    public final void googleDefinition() {
        load("https://www.google.com/search?q=" + encode("define " + text));
    }

    public final void googleImageSearch() {
        load("https://www.google.com/search?tbm=isch&q=" + encode(text));
    }

    /** Wikipedia in the source language. */
    public final void wikipedia() {
        String code = sourceCode();
        if (code.equals("auto")) {
            code = "en";
        }
        load("https://" + code + ".m.wikipedia.org/w/index.php?search=" + encode(text));
    }
}
