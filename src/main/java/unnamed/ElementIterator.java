/*
 * Read-only Iterator over a zzee, which walks indexes from 0 up to the size read at construction
 * and fetches each element with zza.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzee;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ElementIterator implements Iterator {
    public final zzee array;
    public int index;
    public final int size;

    public ElementIterator(zzee zzeeVar) {
        this.array = zzeeVar;
        this.index = 0;
        // The size is read only once, so hasNext and next do not see any later change in what zzd
        // returns.
        this.size = zzeeVar.zzd();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.index;
        if (i < this.size) {
            this.index = i + 1;
            // Uses the old index before advancing, so the first call fetches element 0.
            return this.array.zza(i);
        }
        // Called past the end, next throws NoSuchElementException.
        throw new NoSuchElementException();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is never supported.
        throw new UnsupportedOperationException();
    }
}
