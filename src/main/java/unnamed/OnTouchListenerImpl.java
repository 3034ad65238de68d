package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

/** Hands a view's touches to a (view, event) -> Boolean function; kind 2 is the floating bar's drag. */
public final class OnTouchListenerImpl implements View.OnTouchListener {
    private final Function2 handler;
    public final int kind;

    public OnTouchListenerImpl(Function2 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return (Boolean) handler.invoke(view, event);
    }
}
