/*
 * Supplies a StateItem together with a count and a timestamp.
 */
package unnamed;

public interface ItemSource {

    StateItem getSource();
    int getCount();
    long getTimestamp();

}
