package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;

import com.skydoves.androidveil.VeilLayout;

import java.lang.reflect.Field;

/**
 * The masking steps of a VeilLayout that the library keeps private: each child of a group gets its
 * placeholder (DispatchRunnable2 25) once laid out, and the placeholders take the layout's base color.
 */
public final class VeilMasks {
    private VeilMasks() {
    }

    public static void addMaskElements(VeilLayout veilLayout, ViewGroup group) {
        for (int index = 0; index < group.getChildCount(); index++) {
            android.view.View child = group.getChildAt(index);
            child.post(new DispatchRunnable2(25, child, veilLayout, group));
        }
    }

    /** The layout's base color (its veil_baseColor attribute; light gray when it cannot be read). */
    public static int baseColor(VeilLayout veilLayout) {
        try {
            Field field = VeilLayout.class.getDeclaredField("baseColor");
            field.setAccessible(true);
            return field.getInt(veilLayout);
        } catch (ReflectiveOperationException e) {
            return Color.LTGRAY;
        }
    }
}
