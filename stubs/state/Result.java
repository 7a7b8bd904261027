// Stand-in for WorkManager's operation state: the base of app.core's Success, InProgress and Failure.
package state;

public abstract class Result {
    public final int value;

    protected Result() {
        this(0);
    }

    protected Result(int value) {
        this.value = value;
    }
}
