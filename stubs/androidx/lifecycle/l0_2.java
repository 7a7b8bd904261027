// Stand-in for AndroidX's ViewModel factory.
package androidx.lifecycle;

import extras.CreationExtras;

public interface l0_2 {
    k0_2 a(Class modelClass);

    k0_2 b(Class modelClass, CreationExtras extras);
}
