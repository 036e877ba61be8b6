package com.eltator.baseui.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.Log2;

/**
 * Puts a divider under each item, or above it when a LinearLayoutManager is reversed. The last row
 * gets none. Both overrides cast this to SizedDividerDecoration, which is the only subclass they
 * accept.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    public Log2 dividerGuard;
    public SizeProvider sizeProvider;
    public DrawableProvider drawableProvider;
    public DividerType dividerType;
    /** Decides per position whether the divider is hidden; null shows every divider. */
    public VisibilityProvider visibilityProvider;
    /** Insets the drawn divider from the left and right; null draws it edge to edge. */
    public MarginProvider marginProvider;

    /**
     * Scans back to the last index divisible by spanCount. Example: 10 items with span 3 stops at
     * 9, giving 1; 9 items stops at 6, giving 3. Non-grid managers and empty adapters give 1. The
     * adapter must be non-null.
     */
    public static int getLastRowItemCount(RecyclerView parent) {
        int lastRowItemCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();
            int itemCount = parent.getAdapter().getItemCount();
            for (int i = itemCount - 1; i >= 0; i--) {
                if (i % spanCount == 0) {
                    lastRowItemCount = itemCount - i;
                    break;
                }
            }
        }
        return lastRowItemCount;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int lastRowItemCount = getLastRowItemCount(parent);
        // Items in the last row get no inset, so no space is left after the list.
        if (position >= parent.getAdapter().getItemCount() - lastRowItemCount) {
            return;
        }
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int spanCount = layoutManager.getSpanCount();
            position = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
        }
        // position is reused to hold the divider size in pixels. getDividerSize ignores the
        // position passed in.
        position = ((SizedDividerDecoration) this).getDividerSize(position, parent);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so reversed grids also move the inset to
        // the top.
        boolean reverseLayout = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getReverseLayout();
        if (reverseLayout) {
            outRect.set(0, position, 0, 0);
        } else {
            outRect.set(0, 0, 0, position);
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A missing adapter draws nothing. The other method calls getAdapter() without this check.
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        final int adapterItemCount = adapter.getItemCount();
        int lastRowItemCount = getLastRowItemCount(parent);

        // Starts at -1, so the first child is always handled, even one reporting NO_POSITION (-1).
        int lastAdapterPosition = -1;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);

            // Skip children placed before the last handled position.
            if (position < lastAdapterPosition) {
                continue;
            }

            lastAdapterPosition = position;

            // A hidden divider is skipped in drawing only; its space is still reserved.
            if (visibilityProvider != null && visibilityProvider.shouldHideDivider(position, parent)) {
                continue;
            }

            // Uses the same last-row cutoff as the inset code, so drawn dividers match the
            // reserved space.
            if (position < adapterItemCount - lastRowItemCount) {
                // In a grid only the first column of a row draws the divider.
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                    int spanCount = layoutManager.getSpanCount();
                    if (position % spanCount > 0) {
                        continue;
                    }
                }
                int adjustedPosition = position;
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
                    int spanCount = layoutManager.getSpanCount();
                    adjustedPosition = layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount);
                }

                SizedDividerDecoration decoration = (SizedDividerDecoration) this;
                Rect bounds = new Rect(0, 0, 0, 0);
                int translationX = (int) child.getTranslationX();
                int translationY = (int) child.getTranslationY();
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int paddingLeft = parent.getPaddingLeft();
                // Spans the parent's width inside its horizontal padding. Adding the child's
                // translation keeps the divider moving with an animated child.
                bounds.left = paddingLeft + translationX;
                bounds.right = parent.getWidth() - parent.getPaddingRight() + translationX;
                if (marginProvider != null) {
                    bounds.left += marginProvider.dividerLeftMargin(position, parent);
                    bounds.right -= marginProvider.dividerRightMargin(position, parent);
                }
                int dividerSize = decoration.getDividerSize(adjustedPosition, parent);
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                boolean reverseLayout = layoutManager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) layoutManager).getReverseLayout();
                // DRAWABLE fills a rect dividerSize tall, just past the child's margin. The other
                // types collapse to a zero-height line at the middle of the gap. halfSize uses
                // integer division, so size 5 gives 2.
                if (decoration.dividerType == DividerType.DRAWABLE) {
                    if (reverseLayout) {
                        bounds.bottom = child.getTop() - params.topMargin + translationY;
                        bounds.top = bounds.bottom - dividerSize;
                    } else {
                        bounds.top = child.getBottom() + params.bottomMargin + translationY;
                        bounds.bottom = bounds.top + dividerSize;
                    }
                } else {
                    int halfSize = dividerSize / 2;
                    if (reverseLayout) {
                        bounds.top = child.getTop() - params.topMargin - halfSize + translationY;
                    } else {
                        bounds.top = child.getBottom() + params.bottomMargin + halfSize + translationY;
                    }
                    bounds.bottom = bounds.top;
                }

                switch (dividerType) {
                    case DRAWABLE:
                        // drawableProvider must be set when the type is DRAWABLE.
                        Drawable drawable = drawableProvider.getDrawable();
                        drawable.setBounds(bounds);
                        drawable.draw(c);
                        break;
                    case PAINT:
                        throw new NullPointerException();
                    case COLOR:
                        throw new NullPointerException();
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Chooses the bounds geometry in the drawing pass. DRAWABLE gets a full-height rect.
     */
    public enum DividerType {
        DRAWABLE,
        PAINT,
        COLOR
    }

    /**
     * Supplies the size of the dividers.
     */
    public interface SizeProvider {
        /**
         * Returns the size of the divider in pixels.
         *
         * @return the size of the divider in pixels
         */
        int getSize();
    }

    /**
     * Supplies the {@link Drawable} drawn as divider.
     */
    public interface DrawableProvider {
        /**
         * Returns {@link Drawable} for divider.
         *
         * @return {@link Drawable} for divider
         */
        Drawable getDrawable();
    }

    /**
     * Decides whether the divider under an item is drawn.
     */
    public interface VisibilityProvider {
        /**
         * Returns true if the divider after the item at position must not be drawn.
         */
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    /**
     * Supplies the left and right insets of a drawn divider, in pixels.
     */
    public interface MarginProvider {
        /** Returns the left inset of the divider after the item at position. */
        int dividerLeftMargin(int position, RecyclerView parent);

        /** Returns the right inset of the divider after the item at position. */
        int dividerRightMargin(int position, RecyclerView parent);
    }

}
