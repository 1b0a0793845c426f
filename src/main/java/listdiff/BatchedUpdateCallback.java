/*
 * Wraps an UpdateCallback and merges runs of adjacent inserts, removes or changes into one pending
 * range. That range is forwarded only when an event that cannot merge arrives or dispatchPending
 * is called. state holds the kind pending: 0 none, 1 insert, 2 remove, 3 change. Callers must call
 * dispatchPending after the last event, or the final range is never delivered; moves are passed on
 * at once.
 */
package listdiff;

import android.annotation.SuppressLint;

public final class BatchedUpdateCallback implements UpdateCallback {
    public final UpdateCallback callback;
    public Object pendingPayload;

    public int pendingPosition;
    public int pendingCount;

    public int state = 0;

    public BatchedUpdateCallback(UpdateCallback callback) {
        this.callback = callback;
        // These -1 values are never read, since state 0 means nothing is pending.
        this.pendingPosition = -1;
        this.pendingCount = -1;
        this.pendingPayload = null;
    }

    @Override
    public final void onInserted(int position, int count) {
        int currentState = this.state;
        boolean mergeable = true;
        // An insert merges when it starts inside the pending range or right at its end. Example:
        // pending (5, 3) then onInserted(8, 2) gives (5, 5), while onInserted(4, 1) flushes and
        // starts a new range.
        if (currentState != 1 || position < this.pendingPosition || position > this.pendingPosition + this.pendingCount) {
            mergeable = false;
        }
        if (mergeable) {
            this.pendingCount += count;
            this.pendingPosition = Math.min(position, this.pendingPosition);
            return;
        }

        this.dispatchPending();
        this.pendingPosition = position;
        this.pendingCount = count;
        this.state = 1;
    }

    @Override
    public final void onRemoved(int position, int count) {
        int value = this.state;
        boolean mergeable = false;
        // A remove merges when the pending start lies within [position, position + count].
        // Example: pending (4, 2) then onRemoved(2, 2) gives (2, 4).
        if (value == 2 && (value = this.pendingPosition) >= position && value <= position + count) {
            mergeable = true;
        }
        if (mergeable) {
            this.pendingPosition = position;
            this.pendingCount += count;
            return;
        }

        this.dispatchPending();
        this.pendingPosition = position;
        this.pendingCount = count;
        this.state = 2;
    }

    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        // Flushing first keeps the wrapped callback's events in their original order.
        this.dispatchPending();
        this.callback.onMoved(fromPosition, toPosition);
    }

    @Override
    @SuppressLint({"UnknownNullness"})
    public final void onChanged(int position, int count, Object payload) {
        int currentState = this.state;
        boolean mergeable = false;
        if (currentState == 3) {
            int end = position + count;
            if (end >= this.pendingPosition) {
                int previousPosition = this.pendingPosition;
                int previousCount = this.pendingCount;
                // Changes merge only when the ranges overlap or touch and the payload is the very
                // same object (==).
                if (position <= previousPosition + previousCount && this.pendingPayload == payload) {
                    mergeable = true;
                }
            }
        }
        if (mergeable) {
            int previousPosition = this.pendingPosition;
            this.pendingPosition = Math.min(position, previousPosition);
            // The count covers the union of both ranges. Example: pending (3, 2) ends at 5 and
            // onChanged(4, 4) ends at 8, so the range becomes (3, 5).
            this.pendingCount = Math.max(this.pendingCount + previousPosition, position + count) - this.pendingPosition;
            return;
        }

        this.dispatchPending();
        this.pendingPosition = position;
        this.pendingCount = count;
        this.pendingPayload = payload;
        this.state = 3;
    }

    public final void dispatchPending() {
        int currentState = this.state;
        if (currentState == 0) {
            return;

        }

        UpdateCallback target = this.callback;
        if (currentState == 1) {
            target.onInserted(this.pendingPosition, this.pendingCount);
        } else if (currentState == 2) {
            target.onRemoved(this.pendingPosition, this.pendingCount);
        } else if (currentState == 3) {
            target.onChanged(this.pendingPosition, this.pendingCount, this.pendingPayload);
        }

        // The payload is cleared so it is not retained. Position and count keep stale values that
        // the next event overwrites.
        this.pendingPayload = null;
        this.state = 0;
    }
}
