/*
 * Tag accessor for CharSequence values kept on a View. Reads and writes go through
 * ViewTagHelper.Impl, and a change is reported only when TextUtils.equals finds the old and new
 * text different, so two nulls count as unchanged.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TextTagCompat extends ViewTagHelper.TagCompat {
    @Override
    public final Object getTagValue(View view) {
        return ViewTagHelper.Impl.readTag(view);
    }

    @Override
    public final void setTagValue(View view, Object value) {
        ViewTagHelper.Impl.writeTag(view, (CharSequence)value);
    }

    @Override
    public final boolean isValueChanged(Object oldValue, Object newValue) {
        return TextUtils.equals((CharSequence)oldValue, (CharSequence)newValue) ^ true;
    }

    public TextTagCompat(int tagKey, Class valueType, int changeType, int apiLevel) {
        super(tagKey, valueType, changeType, apiLevel);
    }
}
