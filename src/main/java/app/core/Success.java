/*
 * Result for completed work; States holds one shared instance.
 */
package app.core;

import state.Result;

public final class Success extends Result {
    @Override
    public final String toString() {
        return "SUCCESS";
    }

    protected Success() {
        super(0);
    }
}
