/*
 * Shows text in which each word is a tappable span. applyWordSpans splits the string at
 * locale-aware word boundaries and drops blank segments and single non-dash punctuation marks. It
 * merges word-dash-word runs into one hyphenated entry, then attaches a ClickableWordSpan over
 * each remaining range and records it in spans. LinkMovementMethod is installed so taps reach the
 * spans. onWordClicked holds a callback set by callers.
 */
package com.zalnovex.aianywhere.ui.services.wigets;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Locale;

import androidx.appcompat.widget.AppCompatTextView;
import unnamed.ClickableWordSpan;
import unnamed.LazyFactory;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import unnamed.MultiCaseLambda;
import kotlin.text.CharCategory;
import unnamed.ReceiverLambda;
import kotlin.text.StringsKt;
import unnamed.TesseractManager;
import kotlin.jvm.functions.Function1;
import unnamed.WordSpan;

public final class WordBreakTextView extends AppCompatTextView {
    public static final int $stable;
    public final Lazy loggerLazy = LazyFactory.create(new ReceiverLambda(this, 13));

    /**
     * Exposed through the getter and setter below; null until a caller sets it.
     */
    public Function1 onWordClicked;

    /**
     * Spans from the latest applyWordSpans call, in text order; cleared at the start of every
     * call.
     */
    public final ArrayList spans = new ArrayList<>();

    public ClickableWordSpan selectedSpan;

    static {
        $stable = 0;
    }

    public WordBreakTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    private final TesseractManager getLogger() {
        return (TesseractManager) this.loggerLazy.getValue();
    }

    public final void applyWordSpans(String string, Locale locale) {
        String previous = null;
        // Null input empties the text, the span list and the selection.
        if (string == null) {
            this.setText(null);
            this.spans.clear();
            this.selectedSpan = null;
            return;
        }
        this.spans.clear();
        // A word instance puts boundaries around spaces and punctuation as well as words, so every
        // segment between two consecutive boundaries is examined.
        BreakIterator wordInstance = BreakIterator.getWordInstance(locale);
        wordInstance.setText(string);
        ArrayList list = new ArrayList();
        int first = wordInstance.first();
        int next = wordInstance.next();
        // next() returns -1, which is BreakIterator.DONE, after the last boundary.
        while (next != -1) {
            String substring = string.substring(first, next);
            // Blank segments and standalone non-dash punctuation get no span
            if ((substring.length() != 1 || !CharCategory.OTHER_PUNCTUATION.contains(substring.charAt(0))) && !StringsKt.isBlank(substring)) {
                String lastText;
                // For "well-known" the segments are "well", "-" and "known". When "known" arrives
                // the list ends with "well" and "-", so both are removed and one entry
                // "well-known" is added, running from the start of "well" to the end of "known".
                if (list.size() >= 2 && (lastText = ((WordSpan) CollectionsKt.last(list)).text).length() == 1 && CharCategory.DASH_PUNCTUATION.contains(lastText.charAt(0))) {
                    // Join the previous word, the dash and this word into one hyphenated span
                    String dash = ((WordSpan) CollectionsKt.removeLast(list)).text;
                    StringBuilder builder = new StringBuilder(dash);
                    WordSpan previousWord = (WordSpan) CollectionsKt.removeLast(list);
                    builder.insert(0, previousWord.text);
                    String joined = builder.append(substring).toString();
                    int start = previousWord.start;
                    list.add(new WordSpan(joined, start, next));
                } else {
                    // Reached when fewer than two entries precede a trailing dash, as in text
                    // starting "-x". The lone dash is removed so it never gets its own span.
                    if (!list.isEmpty()) {
                        String lastWord = ((WordSpan) CollectionsKt.last(list)).text;
                        if (lastWord.length() == 1 && CharCategory.DASH_PUNCTUATION.contains(lastWord.charAt(0))) {
                            CollectionsKt.removeLast(list);
                        }
                    }
                    // A dash that follows whitespace is not kept
                    if (substring.length() != 1 || !CharCategory.DASH_PUNCTUATION.contains(substring.charAt(0)) || previous == null || !StringsKt.isBlank(previous)) {
                        list.add(new WordSpan(substring, first, next));
                    }
                }
            }
            int following = wordInstance.next();
            first = next;
            next = following;
            // Records the raw segment, including blanks and skipped punctuation, not the last kept
            // word.
            previous = substring;
        }
        TesseractManager logger = this.getLogger();
        list.toString();
        logger.getClass();
        SpannableString spannableString = new SpannableString(string);
        for (WordSpan wordSpan : (ArrayList<WordSpan>) list) {
            // Each span carries its word text and a MultiCaseLambda bound to this view.
            ClickableWordSpan clickableWordSpan = new ClickableWordSpan(this, wordSpan.text, new MultiCaseLambda(this, 14));
            // Offsets index the original string, so the displayed characters are unchanged and
            // only the span ranges are added.
            spannableString.setSpan(clickableWordSpan, wordSpan.start, wordSpan.end, 0);
            this.spans.add(clickableWordSpan);
        }
        // LinkMovementMethod routes touches on the text to the ClickableSpan found at the touch
        // point.
        this.setMovementMethod(LinkMovementMethod.getInstance());
        // The SPANNABLE buffer type keeps the spans attached to the stored text.
        this.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    public final Function1 getOnWordClicked() {
        return this.onWordClicked;
    }

    public final void setOnWordClicked(Function1 function1) {
        this.onWordClicked = function1;
    }
}
