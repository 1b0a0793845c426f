package auth;

import tasks.PendingTask;

public interface TokenProvider {
    String getToken();

    PendingTask<String> getTokenAsync();

    void invalidateToken();
}
