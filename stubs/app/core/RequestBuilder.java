// Stand-in for WorkManager's one-time work request builder.
package app.core;

public final class RequestBuilder extends WorkRequestBuilder {
    public RequestBuilder(Class workerClass) {
        super(workerClass);
    }
}
