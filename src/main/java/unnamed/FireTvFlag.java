package unnamed;

/**
 * Whether the device is an Amazon AFTM or AFTB model.
 */
public final class FireTvFlag implements FlagProvider {

    /**
     * Fixed at class load; the names must match exactly, case included.
     */
    public final static boolean isFireTv =
            "Amazon".equals(ByteUtil.manufacturer) &&
                    ("AFTM".equals(ByteUtil.model) || "AFTB".equals(ByteUtil.model));


}
