package unnamed;

import java.util.List;

/** An animation that interpolates along the path between its keyframes. */
public final class InterpolatedAnimation extends FrameAnimation {
    public InterpolatedAnimation(List<?> keyframes) {
        super(keyframes);
    }
}
