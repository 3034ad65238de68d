// Stands in for MessageView of the developer messageview library: a chat bubble (rounded, coloured background) around its content.
package com.developer.messageview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MessageView extends LinearLayout {
    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(0xFFF1F0F7);
        bubble.setCornerRadius(14 * density);
        setBackground(bubble);
        int pad = (int) (10 * density);
        setPadding(pad, pad, pad, pad);
    }
}
