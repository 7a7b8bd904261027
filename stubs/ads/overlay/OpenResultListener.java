// Stand-in for the mobile ads SDK's listener of an ad click-through's result.
package ads.overlay;

public interface OpenResultListener {
    // 5 opened, 6 no activity handles the URI
    void onOpenResult(int result);

    void onLaunchResult(boolean launched);
}
