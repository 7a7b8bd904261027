// Stand-in for WorkManager's work spec: what a request runs and under which constraints.
package model;

import app.core.Constraints;

public class WorkSpec {
    public String id;
    public final String workerClassName;
    public Constraints constraints = new Constraints();
    public boolean expedited;
    public long initialDelay;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public WorkSpec(WorkSpec other) {
        this(other.id, other.workerClassName);
        constraints = other.constraints;
        expedited = other.expedited;
        initialDelay = other.initialDelay;
    }
}
