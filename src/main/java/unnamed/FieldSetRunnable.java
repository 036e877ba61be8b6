/*
 * Runnable that writes the captured value into the holder entry's field when it runs, not when it
 * is constructed.
 */
package unnamed;

public final class FieldSetRunnable implements Runnable {
    public final FieldHolder.Entry holder;
    public final Object value;

    public FieldSetRunnable(FieldHolder.Entry holder, Object value) {
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final void run() {
        holder.field = value;
    }
}
