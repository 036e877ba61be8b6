/*
 * InputFilter that caps the field at maxLength characters. It logs every call, trims incoming text
 * to the room left without splitting surrogate pairs, and shows the placeholder as a toast when
 * nothing more fits.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxLengthInputFilter implements InputFilter {
    public final int maxLength;
    public final String placeholder;

    public MaxLengthInputFilter(int maxLength, String placeholder) {
        this.maxLength = maxLength;
        this.placeholder = placeholder;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int replaced = dend - dstart;
        // keep is how many new characters fit. For example, maxLength 10 and a dest length of 8
        // with nothing replaced give 2, so typing "abc" returns "ab"; returning null accepts the
        // input unchanged.
        int keep = this.maxLength - (dest.length() - replaced);
        Logger.Forest logger = Logger.instance;
        logger.log("filter %s, %d, %d, %s, %d, %d, %d", new Object[]{source.toString(), start, end, dest.toString(), dstart, dend, keep});
        // With no room the result is an empty string whether or not a placeholder exists; only the
        // toast depends on it.
        if (keep <= 0) {
            String message = this.placeholder;
            if (message != null) {
                SingleToastUtil.showPlainToast(message);
                return "";
            }
        } else {
            if (keep >= end - start) {
                return null;
            }

            int cut = keep + start;
            // Do not split a surrogate pair
            if (Character.isHighSurrogate(source.charAt(cut - 1))) {
                --cut;
                if (start == cut) {
                    return "";
                }
            }

            return source.subSequence(start, cut);
        }

        return "";
    }
}
