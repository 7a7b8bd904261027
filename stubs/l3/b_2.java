// Stand-in for the mobile ads SDK's interstitial load callback.
package l3;

import s2.m_2;

public abstract class b_2 {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(m_2 error);
}
