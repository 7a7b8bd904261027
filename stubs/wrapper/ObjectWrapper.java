// Stand-in for Play services' object wrapper: a local Binder that carries an object.
package wrapper;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapper extends Binder {
    public final Object object;

    public ObjectWrapper(Object object) {
        this.object = object;
    }

    public IBinder asBinder() {
        return this;
    }

    public static ObjectWrapper asInterface(IBinder binder) {
        return (ObjectWrapper) binder;
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper == null ? null : wrapper.object;
    }
}
