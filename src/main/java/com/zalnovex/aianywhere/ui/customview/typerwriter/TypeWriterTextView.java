/*
 * Types a text out on the main thread: animateText resets the state and posts typeNext, which
 * shows one more character every CHARACTER_DELAY_MS and reposts itself until the whole text is
 * shown. Once it is, finishTyping clears typing and notifies the listener. skipTyping cuts the
 * chain short and shows everything, and a new animateText or detaching drops the pending step. All
 * state is touched only through the main looper's handler or view calls.
 */
package com.zalnovex.aianywhere.ui.customview.typerwriter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.WriteStatusListener;

/** A text view that types its text out one character at a time. */
public class TypeWriterTextView extends AppCompatTextView {
    private static final long CHARACTER_DELAY_MS = 40L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CharSequence fullText = "";
    private int shownLength;
    private boolean typing;
    private WriteStatusListener writeStatusListener;

    /**
     * The finish comes one delay after the last character: for "Hi", "H" shows at 40 ms, "Hi" at
     * 80 ms and finishTyping runs at 120 ms; empty text finishes at the first tick.
     */
    private final Runnable typeNext = new Runnable() {
        @Override
        public void run() {
            if (shownLength < fullText.length()) {
                shownLength++;
                setText(fullText.subSequence(0, shownLength));
                handler.postDelayed(this, CHARACTER_DELAY_MS);
            } else {
                finishTyping();
            }
        }
    };

    public TypeWriterTextView(Context context) {
        super(context);
    }

    public TypeWriterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeWriterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Starts typing text into the view, replacing whatever it showed. */
    public static void typeText(TypeWriterTextView view, CharSequence text) {
        view.animateText(text);
    }

    public void animateText(CharSequence text) {
        // Drops any pending step so two chains never type into the view at once.
        handler.removeCallbacks(typeNext);
        fullText = text == null ? "" : text;
        shownLength = 0;
        typing = true;
        setText("");
        if (writeStatusListener != null) {
            writeStatusListener.onTypeWriterReady(this);
        }
        handler.postDelayed(typeNext, CHARACTER_DELAY_MS);
    }

    /** Shows the whole text at once and ends the typing. */
    public void skipTyping() {
        if (!typing) {
            return;
        }
        // Removed before finishing so a queued step cannot run afterwards and call finishTyping a
        // second time.
        handler.removeCallbacks(typeNext);
        shownLength = fullText.length();
        setText(fullText);
        finishTyping();
    }

    public boolean isTyping() {
        return typing;
    }

    public void setWriteStatusListener(WriteStatusListener listener) {
        this.writeStatusListener = listener;
    }

    private void finishTyping() {
        typing = false;
        if (writeStatusListener != null) {
            writeStatusListener.onTypeWriterFinished(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(typeNext);
        super.onDetachedFromWindow();
    }
}
