// Stand-in for the mobile ads SDK's service holder (the overlay image cache).
package core;

import androidx.appcompat.widget.a0_2;

public final class AdServices {
    public static final AdServices instance = new AdServices();
    // e is a Map from image key to Bitmap
    public final a0_2 imageCache = new a0_2();
}
