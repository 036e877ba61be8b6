/*
 * An auto-complete text field that works with a surrounding TextInputLayout. It keeps its own
 * modal DropDownPopup in step with the adapter and shows that popup instead of the standard
 * dropdown while touch exploration is on. It takes the layout's hint when the layout asks for it.
 * Under a bounded width it measures up to 15 adapter items and widens itself to fit the widest
 * one, plus popup padding and the end icon. findTextInputLayout walks up the parent chain and is
 * shared by the hint, attach and measure paths.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.google.android.material.textfield.TextInputLayout;
import com.eltator.admin.R;

import java.util.Locale;

public final class DropdownAutoCompleteTextView extends y6 {

    public final AccessibilityManager accessibilityManager;
    public final DropDownPopup popup;
    /**
     * Reused on each measure pass to read the popup background padding, so no Rect is allocated
     * per pass.
     */
    public final Rect tempRect = new Rect();

    public DropdownAutoCompleteTextView(Context context, AttributeSet attributeSet) {
        // The context is wrapped with the style's theme overlay before the super constructor runs,
        // so getContext() below returns the themed context used for attributes, services and the
        // popup.
        super(ThemeOverlayWrapper.createThemedContext(context, attributeSet, R.attr.autoCompleteTextViewStyle, 0), attributeSet, 0);
        Context context2 = getContext();
        TypedArray d = ThemedAttributes.obtainStyledAttributes(context2, attributeSet, StyleableAttrs.autoCompleteTextView, R.attr.autoCompleteTextViewStyle, R.style.Widget_AppCompat_AutoCompleteTextView, new int[0]);
        // When the first attribute of the styled set is present and equals 0, the key listener is
        // removed, so the keyboard cannot edit the text and the value changes only through
        // selection or setText.
        if (d.hasValue(0) && d.getInt(0, 0) == 0) {
            setKeyListener(null);
        }
        // This can be null; showDropDown treats a missing service as touch exploration being off.
        this.accessibilityManager = (AccessibilityManager) context2.getSystemService("accessibility");
        DropDownPopup dropDownPopup = new DropDownPopup(context2, null, R.attr.listPopupWindowStyle, 0);
        this.popup = dropDownPopup;
        dropDownPopup.modal = true;
        PopupWindow popupWindow = dropDownPopup.popupWindow;
        popupWindow.setFocusable(true);
        dropDownPopup.anchorView = this;
        // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, so the focusable popup does not bring up
        // the soft keyboard.
        popupWindow.setInputMethodMode(2);
        // Copies whatever adapter exists at this point; later adapter changes reach the popup
        // through the setAdapter override.
        dropDownPopup.setAdapter(getAdapter());
        dropDownPopup.itemClickListener = new DropDownItemClickListener(this);
        d.recycle();
    }

    public static void setTextFromSelection(DropdownAutoCompleteTextView view, Object item) {
        // Passing false to setText writes the item's string form without starting another filter
        // pass.
        view.setText(view.convertSelectionToString(item), false);
    }

    public final TextInputLayout findTextInputLayout() {
        // Returns the nearest TextInputLayout ancestor, or null when there is none, including
        // before the view has a parent.
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof TextInputLayout) {
                return (TextInputLayout) parent;
            }
        }
        return null;
    }

    @Override // android.widget.TextView
    public CharSequence getHint() {
        TextInputLayout layout = findTextInputLayout();
        // The layout's hint is used only when the layout's C flag is true. Otherwise, or when
        // there is no layout, the view's own hint is returned.
        return (layout == null || !layout.C) ? super.getHint() : layout.getHint();
    }

    @Override // android.widget.TextView, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextInputLayout layout = findTextInputLayout();
        // Applies only when the view has no hint of its own. The empty string makes
        // super.getHint() non-null from then on.
        if (layout != null && layout.C && super.getHint() == null && Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("meizu")) {
            setHint("");
        }
    }

    @Override // android.widget.TextView, android.view.View
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST. Only a bounded width lets the view grow to fit
        // its items; EXACTLY and UNSPECIFIED keep the width from super.
        if (View.MeasureSpec.getMode(i) == Integer.MIN_VALUE) {
            int measuredWidth = getMeasuredWidth();
            ListAdapter listAdapter = getAdapter();
            TextInputLayout layout = findTextInputLayout();
            int i3 = 0;
            if (listAdapter != null && layout != null) {
                DropDownPopup dropDownPopup = this.popup;
                // measures at most 15 items ending around the current selection
                int start = Math.max(0, !dropDownPopup.popupWindow.isShowing() ? -1 : dropDownPopup.listView.getSelectedItemPosition());
                // Example: with the popup hidden, start is 0 and end is min(count, 15). With 40
                // items and position 30 selected, start is 30 and end is 40, so the loop below
                // measures items 25 to 39.
                int end = Math.min(listAdapter.getCount(), start + 15);
                View view = null;
                int i4 = 0;
                int i5 = 0;
                for (int i6 = Math.max(0, end - 15); i6 < end; i6++) {
                    int itemViewType = listAdapter.getItemViewType(i6);
                    // Convert views are reused only within one item view type. A type change drops
                    // the previous view so that getView builds a fresh one.
                    if (itemViewType != i4) {
                        view = null;
                        i4 = itemViewType;
                    }
                    view = listAdapter.getView(i6, view, layout);
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    // Views without layout params get wrap_content (-2) on both axes, so measure
                    // has params to read.
                    if (layoutParams == null) {
                        view.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
                    }
                    // Mode 0 is UNSPECIFIED, so each item reports its natural width and the sizes
                    // act only as hints.
                    view.measure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), 0), View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), 0));
                    i5 = Math.max(i5, view.getMeasuredWidth());
                }
                Drawable background = dropDownPopup.popupWindow.getBackground();
                if (background != null) {
                    Rect rect = this.tempRect;
                    background.getPadding(rect);
                    i5 += rect.left + rect.right;
                }
                // The end icon's measured width is added on top of the widest item and the
                // background padding.
                i3 = layout.getEndIconView().getMeasuredWidth() + i5;
            }
            // The width is the larger of super's width and the content width, capped at the
            // AT_MOST size, and the height stays as measured. Example: super 200, content 260 and
            // bound 240 give 240.
            setMeasuredDimension(Math.min(Math.max(measuredWidth, i3), View.MeasureSpec.getSize(i)), getMeasuredHeight());
        }
    }

    @Override // android.widget.AutoCompleteTextView
    public <T extends ListAdapter & Filterable> void setAdapter(T t) {
        super.setAdapter(t);
        // Passes getAdapter() rather than t, so the popup holds the same adapter the superclass
        // now holds.
        this.popup.setAdapter(getAdapter());
    }

    @Override // android.widget.AutoCompleteTextView
    public final void showDropDown() {
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        // When touch exploration is enabled, as with a screen reader, the custom popup is shown in
        // place of the default dropdown.
        if (accessibilityManager == null || !accessibilityManager.isTouchExplorationEnabled()) {
            super.showDropDown();
        } else {
            this.popup.show();
        }
    }
}
