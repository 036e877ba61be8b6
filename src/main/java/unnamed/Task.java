/*
 * One action with no arguments, no result and no declared checked exceptions.
 */
package unnamed;

public interface Task {
    void run();
}
