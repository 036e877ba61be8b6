/*
 * Text view used as a selectable title: the selection callbacks switch its color between
 * selectedColor and normalColor, and the content getters report where its text sits, assuming the
 * text is centred in the view. Both colors are plain fields that stay 0 until set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class SelectableLabelView extends TextView implements MeasurableTitleView {
    public int selectedColor;

    public int normalColor;

    @Override
    public void onUnselected(int position, int difPos) {
        setTextColor(normalColor);
    }

    @Override
    public void onSelected(int position, int difPos) {
        setTextColor(selectedColor);
    }

    @Override
    public int getContentBottom() {
        // Bottom is half the view height plus half the font's full line height (bottom minus top);
        // height 100 and line height 40 give 50 + 20 = 70.
        Paint paint = getPaint();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        int baseline = (int) (getHeight() / 2 + textHeight / 2);
        return baseline;
    }

    @Override
    public int getContentLeft() {
        // Multi-line text is measured by its line with the most characters, with ties keeping the
        // earlier line, which may not be the widest line in pixels.
        Rect bounds = new Rect();
        String text;
        if (getText().toString().contains("\n")) {
            String[] split = getText().toString().split("\n");
            String widestStr = "";
            for (String str : split) {
                if (str.length() > widestStr.length()) {
                    widestStr = str;
                }
            }
            text = widestStr;
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bounds);
        int contentWidth = bounds.width();
        // Uses getLeft, so the result is in the parent's coordinates: left 10, width 200 and text
        // 80 pixels wide give 10 + 100 - 40 = 70.
        return getLeft() + getWidth() / 2 - contentWidth / 2;
    }

    @Override
    public int getContentRight() {
        Rect bounds = new Rect();
        String text;
        if (getText().toString().contains("\n")) {
            String[] split = getText().toString().split("\n");
            String widestStr = "";
            for (String str : split) {
                if (str.length() > widestStr.length()) {
                    widestStr = str;
                }
            }
            text = widestStr;
        } else {
            text = getText().toString();
        }
        getPaint().getTextBounds(text, 0, text.length(), bounds);
        int contentWidth = bounds.width();
        // Mirrors getContentLeft; with the same numbers it returns 10 + 100 + 40 = 150.
        return getLeft() + getWidth() / 2 + contentWidth / 2;
    }

    @Override
    public int getContentTop() {
        Paint paint = getPaint();
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textHeight = fontMetrics.bottom - fontMetrics.top;
        // Subtracts the same half heights: height 100 and line height 40 give 50 - 20 = 30; unlike
        // left and right, top and bottom are in the view's own coordinates.
        int baseline = (int) (getHeight() / 2 - textHeight / 2);
        return baseline;
    }

    public int getNormalColor() {
        return normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public SelectableLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
