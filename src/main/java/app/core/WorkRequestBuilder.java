/*
 * Collects a WorkSpec and a tag set for one worker class and turns them into a WorkRequest. The
 * constructor keys the spec by a random UUID and tags it with the class name. Setters edit the
 * spec in place, and build validates it before re-keying the builder.
 */
package app.core;

import android.os.Build;

import model.WorkSpec;

import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public abstract class WorkRequestBuilder {
    public UUID workId = UUID.randomUUID();
    public WorkSpec workSpec;

    public final HashSet tags = new HashSet<>();

    public WorkRequestBuilder(Class workerClass) {
        workSpec = new WorkSpec(workId.toString(), workerClass.getName());
        tags.add(workerClass.getName());
    }

    public final WorkRequest build() {
        // The cast requires subclasses to also be RequestBuilder; otherwise it throws
        // ClassCastException.
        WorkRequest wr = new WorkRequest((RequestBuilder) this);
        Constraints constraints = workSpec.constraints;
        // True when any constraint beyond network or storage is set; content URI triggers count
        // only from API 24 and device idle only from API 23.
        boolean valid = (Build.VERSION.SDK_INT >= 24
                && constraints.contentUriTriggers.triggers.size() > 0) || constraints.requiresBatteryNotLow ||
                constraints.requiresCharging || (Build.VERSION.SDK_INT >= 23
                && constraints.requiresDeviceIdle);
        if (workSpec.expedited && valid) {
            throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
        }

        // The builder then moves to a new UUID and a copied WorkSpec with that id, so later setter
        // calls change the copy, not the spec used during this build.
        workId = UUID.randomUUID();
        WorkSpec workSpec1 = new WorkSpec(workSpec);
        workSpec = workSpec1;
        workSpec1.id = workId.toString();
        return wr;
    }

    public final RequestBuilder setInitialDelay(long duration, TimeUnit timeUnit) {
        workSpec.initialDelay = timeUnit.toMillis(duration);
        // The current time plus the delay must stay below Long.MAX_VALUE.
        if (Long.MAX_VALUE - System.currentTimeMillis() <= workSpec.initialDelay) {
            throw new IllegalArgumentException("The given initial delay is too large and will cause an overflow!");
        }
        return (RequestBuilder) this;
    }

}
