// Stand-in for the mobile ads SDK's listener told when an ad's intent was launched.
package ads.overlay;

public interface IntentListener {
    void onLaunched();
}
