/*
 * Static index checks that build IndexOutOfBoundsException messages with lenientFormat, a hash
 * mixing helper, two flag properties whose setters remember the last value, and a ValueMapper2 map
 * that builds a ServiceRegistry from the provider bindings in its input.
 */
package unnamed;

import java.util.Set;

public class Preconditions2
        implements ValueMapper2
{

    public static void checkIndex(
            int index,
            int size
    )
    {
        // Valid indexes lie in [0, size). Example: index 5 with size 5 fails with "index (5) must
        // be less than size (5)".
        if( index < 0 || index >= size )
        {
            String message;
            // Because index is tested first, the negative-index message wins even when size is
            // also negative.
            if( index < 0 )
            {
                message = MlKitComponentFactory.lenientFormat(
                        "%s (%s) must not be negative", "index", index);
            }
            else if( size < 0 )
            {
                AppUtils.throwIllegalArgument("negative size: " + size);
                return;
            }
            else
            {
                message = MlKitComponentFactory.lenientFormat(
                        "%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkPositionIndexes(
            int start,
            int end,
            int size
    )
    {
        // A valid range satisfies 0 <= start <= end <= size. The message names start if it lies
        // outside [0, size], otherwise end if it lies outside, otherwise the reversed order.
        // Example: start 3, end 2, size 5 gives "end index (2) must not be less than start index
        // (3)".
        if( start < 0 || end < start || end > size )
        {
            throw new IndexOutOfBoundsException(
                    start < 0 || start > size
                            ? badPositionIndex(start, size, "start index")
                            : end < 0 || end > size
                                    ? badPositionIndex(end, size, "end index")
                                    : MlKitComponentFactory.lenientFormat(
                                            "end index (%s) must not be less than start index (%s)", end, start));
        }
    }

    /**
     * Unlike checkIndex, this allows an index equal to size.
     */
    public static String badPositionIndex(
            int index,
            int size,
            String desc
    )
    {
        if( index < 0 )
        {
            return MlKitComponentFactory.lenientFormat(
                    "%s (%s) must not be negative", desc, index);
        }
        else if( size < 0 )
        {
            AppUtils.throwIllegalArgument("negative size: " + size);
            return null;
        }
        else
        { // index > size
            return MlKitComponentFactory.lenientFormat(
                    "%s (%s) must not be greater than size (%s)", desc, index, size);
        }
    }

    // Murmur3 mixing step for a single 32-bit block.
    public static int mixK1(
            int h1
    )
    {
        // Int multiplication wraps on overflow, and this mixing depends on that wraparound.
        int k1 = 0xCC9E2D51 * h1;
        k1 = Integer.rotateLeft(k1, 15);
        k1 *= 0x1B873593;
        return k1;
    }

    public void setDebugMode(final boolean isDebug)
    {

    }

    private boolean enableDebugLogs;
    private boolean enableEdgeToEdge;

    /** setDebugMode as a property (the live screens' name); the last value set is kept. */
    public boolean getEnableDebugLogs()
    {
        return enableDebugLogs;
    }

    public void setEnableDebugLogs(final boolean enable)
    {
        enableDebugLogs = enable;
        // The value is stored before being forwarded to setDebugMode, so getEnableDebugLogs
        // returns it after the call.
        setDebugMode(enable);
    }

    /** setEnabled as a property (the live screens' name); the last value set is kept. */
    public boolean getEnableEdgeToEdge()
    {
        return enableEdgeToEdge;
    }

    public void setEnableEdgeToEdge(final boolean enable)
    {
        enableEdgeToEdge = enable;
        setEnabled(enable);
    }

    @Override
    public Object map(
            final MapperInput data
    )
    {
        // Each call puts every ProviderBinding in the input into a new ServiceRegistry.
        Set bindings =
                data.getAll(ServiceRegistry.ProviderBinding.class);

        return new ServiceRegistry(bindings);
    }

    public void setEnabled(final boolean enabled)
    {
        throw null;
    }

    public void release()
    {
        throw null;
    }

    public void reset()
    {
        throw null;
    }

    public void cancel()
    {
        throw null;
    }
}
