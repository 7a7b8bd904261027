/*
 * Result for unfinished work; States holds one shared instance.
 */
package app.core;

import state.Result;

public final class InProgress extends Result {

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }

    protected InProgress() {
        super(0);
    }
}
