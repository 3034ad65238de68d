package unnamed;

import java.util.List;

/** The running animation of an animatable value: the keyframes it moves through. */
public abstract class FrameAnimation {
    public final List<?> keyframes;

    protected FrameAnimation(List<?> keyframes) {
        this.keyframes = keyframes;
    }
}
