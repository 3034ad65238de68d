/*
 * Draws a list of rectangles over the image of an image view, using a paint created from the
 * context on first use. The list is stored in a BoundingBoxesDelegate and is read and written
 * through a Kotlin property reference.
 */
package com.zalnovex.aianywhere.ui.services.floatings.result;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.Iterator;
import java.util.List;

import unnamed.BoundingBoxesDelegate;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import unnamed.DispatchingLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import unnamed.LazyFactory;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;

public final class TextBoundingBoxView extends AppCompatImageView {
    /**
     * Entry 0 is the boundingBoxes property reference that the getter and setter pass to the
     * delegate.
     */
    public static final KProperty[] delegatedProperties;
    public final Lazy paint;
    public final BoundingBoxesDelegate boundingBoxesDelegate;

    static {
        MutablePropertyReference1Impl propertyReference = new MutablePropertyReference1Impl(TextBoundingBoxView.class, "boundingBoxes", "getBoundingBoxes()Ljava/util/List;", 0);

        Reflection.mutableProperty1(propertyReference);

        delegatedProperties = new KProperty[]{propertyReference};
    }

    private final Paint getPaint() {
        return (Paint) this.paint.getValue();
    }

    public TextBoundingBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The paint is built on the first draw, not in the constructor.
        this.paint = LazyFactory.lazy(new DispatchingLambda(context, 11));
        this.boundingBoxesDelegate = new BoundingBoxesDelegate(this);
    }

    public final List<Rect> getBoundingBoxes() {
        return (List) this.boundingBoxesDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * Rejects a null list; an empty list is the way to draw no boxes.
     */
    public final void setBoundingBoxes(List<Rect> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.boundingBoxesDelegate.setValue(this, delegatedProperties[0], list);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        // Each rectangle is drawn in canvas coordinates with the same paint, after the image, so
        // the boxes sit on top of it.
        List<Rect> boundingBoxes = getBoundingBoxes();
        Iterator iterator = boundingBoxes.iterator();

        while (iterator.hasNext()) {
            Rect rect = (Rect) iterator.next();
            canvas.drawRect(rect, getPaint());
        }
    }
}
