/*
 * Holds one InMobi banner reference, fixed at construction, with no behaviour of its own.
 */
package unnamed;

import com.inmobi.ads.InMobiBanner;

public final class InMobiBannerHolder {

    public final InMobiBanner banner;

    public InMobiBannerHolder(InMobiBanner banner) {
        this.banner = banner;
    }
}
