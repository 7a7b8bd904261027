// Stand-in for the dependency provider interface AppServices implements.
package providers;

public interface Provider {
    Object get();
}
