/*
 * On release, hands itself back to its ImageBufferHandler by calling onBuffer with this item.
 */
package unnamed;

public final class PoolableItem extends ReleasableItem {
    public final ImageBufferHandler pool;

    public PoolableItem(ImageBufferHandler pool) {
        this.pool = pool;
    }

    @Override // unnamed.ReleasableItem
    public final void release() {
        this.pool.onBuffer(this);
    }
}
