/*
 * Holds one process-wide pool of four fixed threads, shared by all callers.
 */
package app.optout

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackgroundExecutor {
    companion object {
        val executor: ExecutorService = Executors.newFixedThreadPool(4)
    }
}
