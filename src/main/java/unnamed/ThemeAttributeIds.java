package unnamed;

public final class ThemeAttributeIds {

    /**
     * Shared public arrays: writing an element changes it for every user.
     */
    public static final int[] SINGLE_ATTR = {2130968721};

    public static final int[] ATTR_SET = {2130969095, 2130969342, 2130969540, 2130969722};
}
