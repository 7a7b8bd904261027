// Stand-in for Room's observer entry in the invalidation tracker's observer map.
package d1;

public final class h_2 {
}
