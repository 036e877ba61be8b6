/*
 * Gives a Position for any index along a row of equal steps, extending the list past either end.
 */
package unnamed;

import java.util.List;

public final class PointExtrapolator
{
    // Positions outside the list are extended from the nearest end by whole widths
    public static Position extrapolatePoint(int n, final List list) {
        // An in-range index returns the stored element itself, not a new Position.
        if (n >= 0 && n <= list.size() - 1) {
            return (Position)list.get(n);
        }
        final Position result = new Position();
        Position edge;
        // For an empty list every index comes here, and get(0) or get(-1) throws
        // IndexOutOfBoundsException.
        if (n < 0) {
            edge = (Position)list.get(0);
        }
        else {
            // Shifts n so one past the last element becomes 1. Example: size 3, n 4 gives n 2, so
            // left is last.left plus twice its width.
            n = n - list.size() + 1;
            edge = (Position)list.get(list.size() - 1);
        }
        // A negative n steps left from the first element: n -1 gives first.left minus one width.
        result.left = edge.left + n * edge.width();
        // top is copied unchanged; only horizontal edges move.
        result.top = edge.top;
        result.right = edge.right + n * edge.width();
        result.contentLeft = edge.contentLeft + n * edge.width();
        result.contentRight = edge.contentRight + n * edge.width();
        return result;
    }
}
