// Stand-in for Play's in-app update task holder: records that its task completed.
package m5;

public class f_2 {
    public boolean completed;

    public void complete() { completed = true; }
}
