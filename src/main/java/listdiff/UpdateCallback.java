/*
 * Receives list edits as ranges of inserts, removes and changes, plus single moves;
 * BatchedUpdateCallback both implements and wraps it.
 */
package listdiff;

public interface UpdateCallback {
    void onInserted(int position, int count);
    void onRemoved(int position, int count);
    void onMoved(int fromPosition, int toPosition);
    void onChanged(int position, int count, Object payload);
}
