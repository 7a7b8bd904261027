// Stand-in for Play services' precondition helper.
package services;

public class ExecutorUtil {
    public static <T> T checkNotNull(T t) {
        if (t == null) {
            throw new NullPointerException("null reference");
        }
        return t;
    }
}
