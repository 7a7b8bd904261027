// Stand-in for the component factory interface AppServices implements.
package sinks;

public interface Sink {
    Object create();
}
