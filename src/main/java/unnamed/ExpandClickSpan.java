package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.eltator.common.view.ExtendTextView;

/**
 * The unfold label of a folded ExtendTextView (SwitchRunnable kind 28): drawn in the view's
 * highlight colour without underline; a tap marks the view expanded and shows the expanded text.
 */
public final class ExpandClickSpan extends ClickableSpan {
    private final ExtendTextView view;
    private final CharSequence expandedText;

    public ExpandClickSpan(ExtendTextView view, CharSequence expandedText) {
        this.view = view;
        this.expandedText = expandedText;
    }

    @Override
    public void onClick(View widget) {
        view.expanded = Boolean.TRUE;
        view.setText(expandedText);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(view.highlightColor);
        ds.setUnderlineText(false);
    }
}
