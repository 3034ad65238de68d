// Stands in for MessageView of the developer messageview library: a chat bubble (rounded, coloured background) around its content.
package com.developer.messageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.MessageBubbleDrawable;

public class MessageView extends LinearLayout {
    // Read by the pressed-state drawable (unnamed.PressStateDrawable): b the bubble's tail image (this stand-in
    // draws no tail), c the bubble, whose background is a MessageBubbleDrawable, h and i the bubble colour when
    // not pressed and when pressed, k and l the tail image when not pressed and when pressed.
    public final ImageView b;
    public final View c = this;
    public int h = 0xFFF1F0F7;
    public int i = 0xFFF1F0F7;
    public Drawable k;
    public Drawable l;

    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        b = new ImageView(context);
        setBackground(new MessageBubbleDrawable(h, 14 * density));
        int pad = (int) (10 * density);
        setPadding(pad, pad, pad, pad);
    }
}
