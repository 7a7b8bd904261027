// Stand-in for the amount and type interface AppServices implements.
package observers;

public interface Observer {
    int getAmount();
    String getType();
}
