/*
 * Text view that holds the settings for collapsible text: three lines, a blue highlight colour, a
 * "..." ellipsis and an expanded flag that starts false. setExtendText hides the view, sets the
 * text and posts a runnable bound to this view. That runnable does the later work.
 */
package com.eltator.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.PostRunnable;
import unnamed.SwitchRunnable;

public class ExtendTextView extends AppCompatTextView {
    public static final int STATE_NORMAL = 0;
    public final String ellipsisText;
    /**
     * Boxed Boolean rather than a primitive, so it can hold null as well as true or false. The
     * constructor sets it to FALSE.
     */
    public Boolean expanded;
    public final boolean expandable;
    public final int highlightColor;
    public final int maxLines;

    public final SwitchRunnable showTextRunnable;

    public ExtendTextView(Context context, AttributeSet attributeSet) {
        // The attribute set is passed to the superclass only. Line count, colour and ellipsis are
        // fixed values and are not read from XML.
        super(context, attributeSet, 0);
        this.expandable = true;
        this.maxLines = 3;
        Color.parseColor("#3A7DFF");
        this.highlightColor = Color.parseColor("#3A7DFF");
        this.ellipsisText = "...";
        this.expanded = Boolean.FALSE;
        this.showTextRunnable = new SwitchRunnable(this, 28);
    }

    public void setExtendText(String str) {
        // Hiding first means the new text is not drawn while the view is invisible. post queues
        // the runnable on the UI thread, so it runs after this call returns rather than inside it.
        setVisibility(INVISIBLE);
        setText(str);
        post(this.showTextRunnable);
    }
}
