/*
 * Exposes two R.styleable attribute-id arrays as constants under shorter names.
 */
package unnamed;

import com.eltator.admin.R;

public final class ThemeAttributeIds {

    public static final int[] SINGLE_ATTR = R.styleable.AutoInputView;

    public static final int[] ATTR_SET = R.styleable.CustomerInfoEditView;
}
