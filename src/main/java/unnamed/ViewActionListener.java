/*
 * One Function0 class serves several WebSearchDialog lambdas and picks its action by kind. Kinds 0
 * and 3 build and return objects. The other kinds act on the dialog, its view model or its web
 * view, then return Unit.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Lazies and buttons of the web look-up window (WebSearchDialog): 0 its logger, 3 its view model
 * (kept in the window's view-model store), 4 close, 5 reload; the page buttons 1 Google search,
 * 2 Wikipedia, 6 Google Translate, 7 definition, 8 image search.
 */
public final class ViewActionListener implements Function0<Object> {
    public final WebSearchDialog dialog;
    public final int kind;

    public ViewActionListener(WebSearchDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new TesseractManager(Reflection.getOrCreateKotlinClass(WebSearchDialog.class));
            case 1:
                dialog.getViewModel().googleSearch();
                break;
            case 2:
                dialog.getViewModel().wikipedia();
                break;
            case 3:
                // The provider uses the dialog as its ViewModelStoreOwner, so get returns the same
                // TextTranslationViewModel for as long as the store lasts. The factory runs only
                // when no model is stored yet, and it reads the dialog's text and sourceLanguage
                // at that moment.
                return new ViewModelProvider(dialog, new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        return (T) new TextTranslationViewModel(dialog.text, dialog.sourceLanguage);
                    }
                }).get(TextTranslationViewModel.class);
            case 4:
                dialog.dismiss();
                break;
            case 5:
                dialog.binding.webView.reload();
                break;
            case 6:
                dialog.getViewModel().translate();
                break;
            case 7:
                dialog.getViewModel().googleDefinition();
                break;
            // Kind 8, and any kind not matched above, ends here as an image search.
            default:
                dialog.getViewModel().googleImageSearch();
                break;
        }
        return Unit.INSTANCE;
    }
}
