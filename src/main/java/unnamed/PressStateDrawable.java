/*
 * Transparent stateful ColorDrawable that follows the pressed state for a MessageView. When
 * pressed turns on or off, it sets the paint of the MessageBubbleDrawable behind the view's c to
 * color i or h, gives b drawable l or k, and invalidates both.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

import com.developer.messageview.MessageView;

public final class PressStateDrawable extends ColorDrawable {
    public boolean pressed;
    public final MessageView messageView;

    public PressStateDrawable(MessageView messageView) {
        // Color 0 makes the drawable fully transparent, so it draws nothing itself.
        super(0);
        this.messageView = messageView;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final boolean onStateChange(int[] states) {
        boolean nowPressed = false;
        // A null state array counts as empty, that is, not pressed.
        int length = states != null ? states.length : 0;
        for (int i = 0; i < length; i++) {
            if (states[i] == android.R.attr.state_pressed) {
                nowPressed = true;
                break;
            }
        }
        // The views are repainted only when the pressed flag changes, not on every state update.
        if (this.pressed != nowPressed) {
            this.pressed = nowPressed;
            MessageView messageView = this.messageView;
            MessageBubbleDrawable messageBubbleDrawable = (MessageBubbleDrawable) messageView.c.getBackground();
            if (nowPressed) {
                messageBubbleDrawable.paint.setColor(messageView.i);
                messageBubbleDrawable.invalidateSelf();
                messageView.b.setImageDrawable(messageView.l);
            } else {
                messageBubbleDrawable.paint.setColor(messageView.h);
                messageBubbleDrawable.invalidateSelf();
                messageView.b.setImageDrawable(messageView.k);
            }
            messageView.c.invalidate();
            messageView.b.invalidate();
        }
        return true;
    }

    @Override
    public final boolean setState(int[] states) {
        return super.setState(states);
    }
}
