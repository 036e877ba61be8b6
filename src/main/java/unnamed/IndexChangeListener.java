/*
 * A single-method callback that receives a from index and a to index.
 */
package unnamed;

public interface IndexChangeListener {
    void onChanged(int from, int to);
}
