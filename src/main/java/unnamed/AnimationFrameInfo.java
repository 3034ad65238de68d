package unnamed;

/** The frame values handed to an animation value callback: frame span, end values and progress. */
public final class AnimationFrameInfo {
    public float startFrame;
    public float endFrame;
    public Object startValue;
    public Object endValue;
    public float linearProgress;
    public float interpolatedProgress;
    public float overallProgress;
}
