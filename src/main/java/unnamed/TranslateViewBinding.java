/*
 * Holds the views of the web look-up window as fields. The constructor takes each view already
 * found, and getRoot returns the ConstraintLayout that holds them all. Nothing is inflated or
 * looked up here, so the caller must pass views from one inflated floating_text_info_search
 * layout.
 */
package unnamed;

import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout floating_text_info_search. The web look-up window: a web view and its row
 * of buttons.
 */
public final class TranslateViewBinding implements ViewBinding {
  public final ConstraintLayout root;
  public final ImageButton close;
  public final ImageButton googleDefinition;
  public final ImageButton googleImageSearch;
  public final ImageButton googleSearch;
  public final ImageButton googleTranslate;
  public final ImageButton nextPage;
  public final ImageButton prevPage;
  public final ImageButton refresh;
  public final SwipeRefreshLayout swipeProgress;
  public final WebView webView;
  public final ImageButton wikipedia;

  /**
   * After root, the parameters follow the fields in alphabetical order. Many of them are
   * ImageButtons, so a swapped pair still compiles but wires the wrong button.
   */
  public TranslateViewBinding(ConstraintLayout root, ImageButton close,
      ImageButton googleDefinition, ImageButton googleImageSearch, ImageButton googleSearch,
      ImageButton googleTranslate, ImageButton nextPage, ImageButton prevPage, ImageButton refresh,
      SwipeRefreshLayout swipeProgress, WebView webView, ImageButton wikipedia) {
    this.root = root;
    this.close = close;
    this.googleDefinition = googleDefinition;
    this.googleImageSearch = googleImageSearch;
    this.googleSearch = googleSearch;
    this.googleTranslate = googleTranslate;
    this.nextPage = nextPage;
    this.prevPage = prevPage;
    this.refresh = refresh;
    this.swipeProgress = swipeProgress;
    this.webView = webView;
    this.wikipedia = wikipedia;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
