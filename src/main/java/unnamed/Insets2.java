/*
 * An immutable four-edge inset value that converts to and from the platform Insets class and
 * compares by value.
 */
package unnamed;

import android.graphics.Insets;

public final class Insets2 {
    /**
     * Shared instance that create returns for all-zero insets.
     */
    public static final Insets2 EMPTY = new Insets2(0, 0, 0, 0);
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Prefer this factory over the constructor, because all-zero input returns EMPTY instead of
     * allocating. equals still treats any other zero instance as equal to EMPTY.
     */
    public static Insets2 create(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return EMPTY;
        }
        return new Insets2(left, top, right, bottom);
    }

    public static Insets2 fromInsets(Insets insets) {
        return create(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Builds a platform Insets with the same four values through the nested factory.
     */
    public final Insets toInsets() {
        return InsetsFactory.of(left, top, right, bottom);
    }

    public static final class InsetsFactory {
        public static Insets of(int left, int top, int right, int bottom) {
            return Insets.of(left, top, right, bottom);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Two instances are equal only when they have the same class and all four edges match. The
        // order of the field checks does not change the result.
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Insets2 insets = (Insets2) o;

        if (bottom != insets.bottom) {
            return false;
        }
        if (left != insets.left) {
            return false;
        }
        if (right != insets.right) {
            return false;
        }
        if (top != insets.top) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the edges with multiplier 31. For example, (1,2,3,4) gives ((1*31+2)*31+3)*31+4
        // = 31810, and equal objects always get equal hashes.
        int result = left;
        result = 31 * result + top;
        result = 31 * result + right;
        result = 31 * result + bottom;
        return result;
    }

    @Override
    public String toString() {
        return StringUtils2.concat(new StringBuilder("Insets{left=")
                .append(left).append(", top=").append(top).append(", right=").append(right).append(", bottom="), bottom, '}');
    }
}
