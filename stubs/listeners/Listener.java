// Stand-in for Play services' status-to-exception mapper that AppServices implements.
package listeners;

import com.google.android.gms.common.api.Status;

public interface Listener {
    Exception getException(Status status);
}
