// Stand-in for WorkManager's work request: what a builder built.
package app.core;

import model.WorkSpec;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class WorkRequest {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set tags;

    public WorkRequest(RequestBuilder builder) {
        id = builder.workId;
        workSpec = builder.workSpec;
        tags = new HashSet<>(builder.tags);
    }
}
