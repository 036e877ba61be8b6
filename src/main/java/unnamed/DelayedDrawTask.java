/*
 * Captures a handle plus left, top, right and alpha, so that a draw can be posted as a Runnable
 * and replayed later.
 */
package unnamed;

public final class DelayedDrawTask implements Runnable {
    public final TaskDispatcher.TaskHandle holder;
    public final int left;
    public final int top;
    public final int right;
    public final float alpha;

    public DelayedDrawTask(TaskDispatcher.TaskHandle taskHandle, int left, int top, int right, float alpha) {
        this.holder = taskHandle;
        this.left = left;
        this.top = top;
        this.right = right;
        this.alpha = alpha;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Passes alpha first and then left, top and right, which differs from the constructor's
        // order.
        this.holder.target.draw(this.alpha, this.left, this.top, this.right);
    }
}
