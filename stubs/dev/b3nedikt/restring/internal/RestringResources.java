// Stand-in for Restring's RestringResources (dev.b3nedikt.restring.internal), which is not served:
// Resources that answer string, plural and string-array lookups from the translations in use
// (through unnamed.RestringResourceHelper) and fall back to the app's own resources.
package dev.b3nedikt.restring.internal;

import android.content.Context;
import android.content.res.Resources;

import unnamed.RestringResourceHelper;
import unnamed.TranslationSource;

@SuppressWarnings("deprecation")
public class RestringResources extends Resources {
    private final Resources base;
    private final RestringResourceHelper helper;

    public RestringResources(TranslationSource translations, Context context, Resources base) {
        super(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration());
        this.base = base;
        this.helper = new RestringResourceHelper(translations, context, base);
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        CharSequence text = helper.getText(id);
        return text != null ? text : base.getText(id);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        CharSequence text = helper.getText(id);
        return text != null ? text : base.getText(id, def);
    }

    @Override
    public String getString(int id) throws NotFoundException {
        return getText(id).toString();
    }

    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        return String.format(getConfiguration().getLocales().get(0), getString(id), formatArgs);
    }

    @Override
    public CharSequence getQuantityText(int id, int quantity) throws NotFoundException {
        CharSequence text = helper.getPluralText(id, quantity);
        return text != null ? text : base.getQuantityText(id, quantity);
    }

    @Override
    public String getQuantityString(int id, int quantity) throws NotFoundException {
        return getQuantityText(id, quantity).toString();
    }

    @Override
    public String getQuantityString(int id, int quantity, Object... formatArgs) throws NotFoundException {
        return String.format(getConfiguration().getLocales().get(0), getQuantityString(id, quantity), formatArgs);
    }

    @Override
    public CharSequence[] getTextArray(int id) throws NotFoundException {
        CharSequence[] texts = helper.getTextArray(id);
        return texts != null ? texts : base.getTextArray(id);
    }

    @Override
    public String[] getStringArray(int id) throws NotFoundException {
        CharSequence[] texts = helper.getTextArray(id);
        if (texts == null) {
            return base.getStringArray(id);
        }
        String[] strings = new String[texts.length];
        for (int i = 0; i < texts.length; i++) {
            strings[i] = texts[i] == null ? null : texts[i].toString();
        }
        return strings;
    }
}
