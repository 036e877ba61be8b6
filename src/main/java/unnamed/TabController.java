/*
 * Lets callers add and remove string items and look up an HttpRequest by position.
 */
package unnamed;

public interface TabController {
    void addItem(String item);
    void removeItem(String item);
    HttpRequest getItem(int position);
}
