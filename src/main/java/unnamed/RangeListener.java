/*
 * Callbacks reporting that itemCount positions starting at positionStart were removed or inserted.
 */
package unnamed;

public interface RangeListener {

    void onRemoved(int positionStart, int itemCount);

    void onInserted(int positionStart, int itemCount);

}
