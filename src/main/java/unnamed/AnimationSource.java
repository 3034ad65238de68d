package unnamed;

import java.util.List;

/** An animatable value of an animation: its keyframes, whether it never changes, and its running animation. */
public interface AnimationSource {
    FrameAnimation createAnimation();

    List<?> getKeyframes();

    boolean isStatic();
}
