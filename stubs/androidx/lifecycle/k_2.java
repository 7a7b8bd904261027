// Stand-in for AndroidX lifecycle events.
package androidx.lifecycle;

public enum k_2 {
    ON_PAUSE,
    ON_STOP
}
