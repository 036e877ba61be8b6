/*
 * Callbacks for entering (onHead) and leaving (onTail) a node at a given depth.
 */
package unnamed;

public interface NodeVisitor {
    public void onHead(org.jsoup.nodes.g node, int depth);

    public void onTail(org.jsoup.nodes.g node, int depth);
}
