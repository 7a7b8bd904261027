// Stand-in for a finished Play services task: it failed when it holds an exception.
package tasks;

public class Task {
    private final Exception exception;

    public Task(Exception exception) { this.exception = exception; }

    public boolean isSuccessful() { return exception == null; }

    public Exception getException() { return exception; }
}
