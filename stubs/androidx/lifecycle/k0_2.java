// Stand-in for AndroidX's ViewModel base.
package androidx.lifecycle;

public abstract class k0_2 {
}
