/*
 * Result for a failed operation that holds its Throwable; toString prints "FAILURE (null)" when
 * the message is null.
 */
package app.core;

import state.Result;

public final class Failure extends Result {
    public final Throwable throwable;

    public Failure(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final String toString() {
        return String.format("FAILURE (%s)", throwable.getMessage());
    }
}
