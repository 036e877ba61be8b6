/*
 * Buffers list update events and merges runs of the same kind before passing them to the wrapped
 * callback. Each insert, remove or change either extends the pending batch or flushes it through
 * dispatchPending and starts a new one. A move flushes first and is then passed straight through.
 * The last pending batch stays buffered until dispatchPending is called, so callers need to call
 * it once their events are done.
 */
package unnamed;

/**
 * 回调合并
 *
 */
public final class ChangeCoalescer implements ListUpdateCallback {
    public final ListUpdateCallback wrapped;
    // 当前状态：0空闲，1插入，2移除，3更新
    public int state = 0;
    public int pendingPosition = -1;  // 当前位置
    public int pendingCount = -1;     // 当前数量
    public Object pendingPayload = null;  // 负载数据（仅changed）

    public ChangeCoalescer(ListUpdateCallback wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * 移动操作不进行合并，直接透传
     * @param fromPosition 原始位置
     * @param toPosition 目标位置
     */
    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        dispatchPending();
        wrapped.onMoved(fromPosition, toPosition);
    }

    /**
     * 合并插入操作：
     * 如果当前是插入状态，且新位置在当前缓冲区范围内，则合并为同一批次
     * @param position 起始位置
     * @param count 插入数量
     */
    @Override
    public final void onInserted(int position, int count) {
        // Merges only when the new insert starts inside the pending range or at its end. Example:
        // pending at 5 with count 3 covers up to 8; an insert at 8 with count 2 gives position 5
        // and count 5. The min never lowers the start here, because the test already requires
        // position >= pendingPosition.
        if (state == 1 && position >= pendingPosition && position <= pendingPosition + pendingCount) {
                pendingCount += count;
                pendingPosition = Math.min(position, pendingPosition);
                return;
            }

        dispatchPending();
        pendingPosition = position;
        pendingCount = count;
        state = 1;
    }

    /**
     * 合并移除操作：
     * 如果当前是移除状态，且新位置在当前缓冲区范围内，则合并为同一批次
     * @param position 起始位置
     * @param count 移除数量
     */
    @Override
    public final void onRemoved(int position, int count) {
        // Merges when the pending start lies within the new removal's span. Example: pending
        // removal at 5 with count 2, then a removal at 3 with count 2 (span 3..5) gives position 3
        // and count 4. Two removals of 1 at the same position 5 give position 5 and count 2.
        if (state == 2 && pendingPosition >= position && pendingPosition <= position + count) {
                pendingCount += count;
                pendingPosition = position;
                return;
            }

        dispatchPending();
        pendingPosition = position;
        pendingCount = count;
        state = 2;
    }

    /**
     * 合并变更操作：
     * 如果当前是变更状态，且新范围与当前范围重叠或相邻，且payload相同，则合并范围
     * @param position 起始位置
     * @param count 变更数量
     * @param payload 变更负载数据
     */
    @Override
    public final void onChanged(int position, int count, Object payload) {
        // The payloads are compared by reference with ==, so equal but distinct payload objects
        // are not merged. Example: pending at 2 with count 3 ends at 5; a change at 4 with count 4
        // gives position 2 and count max(5, 8) - 2 = 6.
        if (state == 3 && position <= pendingPosition + pendingCount && position + count >= pendingPosition && pendingPayload == payload) {
                int pendingEnd = pendingPosition + pendingCount;
                pendingPosition = Math.min(position, pendingPosition);
                pendingCount = Math.max(pendingEnd, position + count) - pendingPosition;
                return;
            }

        dispatchPending();
        pendingPosition = position;
        pendingCount = count;
        pendingPayload = payload;
        state = 3;
    }
    
    /**
     * 分发缓冲区中的待处理变更
     * 根据当前状态调用wrapped回调
     */
    public final void dispatchPending() {
        // With state 0 nothing is pending, so repeated calls are harmless. Position and count are
        // not reset; the next event overwrites them.
        int pendingState = state;
        if (pendingState == 0) {
                return;
            }

        switch (pendingState) {
            case 1:
                wrapped.onInserted(pendingPosition, pendingCount);
                break;
            case 2:
                wrapped.onRemoved(pendingPosition, pendingCount);
                break;
            case 3:
                wrapped.onChanged(pendingPosition, pendingCount, pendingPayload);
                break;
        }
        // The payload is cleared so that the flushed change does not keep it referenced.
        pendingPayload = null;
        state = 0;
    }
}
