package unnamed;

import java.util.List;

/** An animation whose keyframes hold one value each: it moves from point to point without a path between them. */
public final class SingleFrameAnimation extends FrameAnimation {
    public final int kind;

    public SingleFrameAnimation(List<?> keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }
}
