// Stand-in for the mobile ads SDK's ad listener.
package ads.client;

public interface AdListener {
    void onAdClicked();
}
