// Stand-in for the mobile ads SDK's overlay settings.
package core;

public final class OverlaySettings {
    public final Integer imageKey;
    public final boolean blurEnabled;
    public final float blurRadius;

    public OverlaySettings(Integer imageKey, boolean blurEnabled, float blurRadius) {
        this.imageKey = imageKey;
        this.blurEnabled = blurEnabled;
        this.blurRadius = blurRadius;
    }
}
