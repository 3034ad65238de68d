package unnamed;

/** A mediated native ad as the app's ad views see it (InMobi adapter stand-in): its network ad and media shape. */
public final class NativeAdHolder {
    public final NativeAdState adState = new NativeAdState();
    public float mediaContentAspectRatio;

    public void setMediaContentAspectRatio(float ratio) {
        this.mediaContentAspectRatio = ratio;
    }
}
