// Stand-in for Play services' resolvable API exception (no Play services here).
package com.google.android.gms.common.api;

public class n_2 extends h_2 {
    public n_2(Status status) { super(status); }
}
