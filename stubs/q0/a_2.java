// Stand-in for AndroidX's auto-scroll ramp: start e, last step f, stop g (-1 running), ramp-down i ms, speed d px/ms.
package q0;

public final class a_2 {
    public float d;
    public long e;
    public long f;
    public long g = -1L;
    public float h;
    public int i;

    public a_2(float speed, int rampMillis) {
        d = speed;
        i = rampMillis;
    }

    /** Ramp value: 0 to h over i ms after the start, then on to 1 over i ms after the stop. */
    public float a(long now) {
        if (g < 0L || now < g) {
            return Math.min(h, h * (now - e) / i);
        }
        return h + Math.min(1f - h, (1f - h) * (now - g) / i);
    }
}
