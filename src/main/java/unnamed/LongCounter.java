package unnamed;

/**
 * Contract for a counter of long values: add an amount, increment by one, read the total.
 */
public interface LongCounter {

    void add(long value);

    void increment();

    long sum();

}
