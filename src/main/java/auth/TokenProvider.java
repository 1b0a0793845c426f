/*
 * Contract for reading a token synchronously or as a Task, and invalidating it.
 */
package auth;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
    String getToken();

    Task<String> getTokenAsync();

    void invalidateToken();
}
