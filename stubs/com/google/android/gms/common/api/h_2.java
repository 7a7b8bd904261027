// Stand-in for Play services' API exception (no Play services here).
package com.google.android.gms.common.api;

public class h_2 extends Exception {
    public final Status a;

    public h_2(Status status) { a = status; }
}
