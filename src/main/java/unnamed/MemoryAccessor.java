/*
 * Abstract base for reading and writing primitive values of an object at a long offset. Subclasses
 * supply the access, and the constructor only stores the target object they share.
 */
package unnamed;

public abstract class MemoryAccessor {
    public final Object target;

    public abstract boolean getBoolean(long offset, Object object);

    public abstract float getFloat(long offset, Object object);

    public abstract double getDouble(long offset, Object object);

    /**
     * Parameter order differs: putByte, putFloat and putDouble take the object first, while
     * putBoolean and the getters take the offset first.
     */
    public abstract void putByte(Object object, long offset, byte value);

    public abstract void putBoolean(long offset, boolean value, Object object);

    public abstract void putFloat(Object object, long offset, float value);

    public abstract void putDouble(Object object, long offset, double value);

    public MemoryAccessor(Object target) {
        this.target = target;
    }
}
