// Stand-in for the router that AppServices.get() hands out: keeps its kind.
package routing;

public class Router {
    public final int kind;

    public Router(int kind) { this.kind = kind; }
}
