// Stand-in for the Play services task continuation that AppServices implements.
package tasks;

public interface TaskCallback {
    Object then(Task task);
}
