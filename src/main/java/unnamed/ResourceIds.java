/*
 * Public static int arrays of resource ids. Three hold fixed values, with one, one and three
 * entries, and five are zero-length. The arrays are shared and mutable, so a write changes them
 * for every caller.
 */
package unnamed;

/**
 * Class containing some static information.
 */
public final class ResourceIds {
	public static final int[] ANDROID_ATTRS = {16842996};
	public static final int[] EMPTY_A = new int[0];
	public static final int[] CHECKED_ATTRS = {2130968939};
	public static final int[] EMPTY_B = new int[0];
	public static final int[] EMPTY_C = new int[0];
	public static final int[] EMPTY_D = new int[0];
	public static final int[] EMPTY_E = new int[0];
	public static final int[] CONFIG_ATTRS = {2130968697, 2130969124, 2130969125};
}
