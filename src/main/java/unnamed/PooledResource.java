/*
 * Resource wrapper whose instances come from a shared pool created with 20 and a factory of empty
 * instances. A lock flag defers recycling: recycle() while locked only sets isRecycled, and
 * unlock() then recycles. Actual recycling recycles the wrapped resource, clears it and releases
 * this wrapper to the pool. Both state-changing methods are synchronized on the instance.
 */
package unnamed;

public final class PooledResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    public static final FactoryPools.Pool POOL = FactoryPools.create(20, new FactoryPools.Factory() {
        @Override
        public final Object create() {
            return new PooledResource<>();
        }
    });
    public boolean isLocked;
    public boolean isRecycled;
    public Resource<Z> resource;
    public final StateVerifier.Default verifier = new StateVerifier.Default();

    @Override
    public final int getSize() {
        // getSize, get and getResourceClass all delegate to resource, which recycle() sets to
        // null, so calling them afterwards throws NullPointerException.
        return this.resource.getSize();
    }

    public final synchronized void unlock() {
        this.verifier.throwIfRecycled();
        // Example: recycle() while locked leaves the resource in place; unlock() clears isLocked
        // and then calls recycle(). A second unlock() throws "Already unlocked".
        if (this.isLocked) {
            this.isLocked = false;
            if (this.isRecycled) {
                recycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    public final Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }

    @Override
    public final StateVerifier.Default getVerifier() {
        return this.verifier;
    }

    @Override
    public final Z get() {
        return this.resource.get();
    }

    @Override
    public final synchronized void recycle() {
        this.verifier.throwIfRecycled();
        this.isRecycled = true;
        // While locked, only the flag is set and the wrapped resource is kept until unlock().
        if (!this.isLocked) {
            this.resource.recycle();
            // Cleared before release, so the pooled wrapper keeps no reference to the old
            // resource.
            this.resource = null;
            POOL.release(this);
        }
    }
}
