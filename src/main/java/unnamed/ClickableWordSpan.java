package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * A tappable word of a word-broken text. A tap hands the span itself to the callback (which moves
 * the selection) and redraws the text; the selected word is drawn on the view's highlight color.
 */
public final class ClickableWordSpan extends ClickableSpan {
    public final TextView view;
    public final String word;
    public final Function1 onClick;
    public boolean selected;

    public ClickableWordSpan(TextView view, String word, Function1 onClick) {
        this.view = view;
        this.word = word;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View widget) {
        onClick.invoke(this);
        view.invalidate();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(false);
        paint.bgColor = selected ? view.getHighlightColor() : Color.TRANSPARENT;
    }
}
