package unnamed;

/**
 * A tab title of the indicator strip (CommonTabNavigator): told when its tab is selected or left,
 * and able to say where its content (the text) lies, so that the indicator line can be sized to it.
 * The navigator calls applyBoldStyle/applyNormalStyle; a title that restyles itself overrides them
 * and calls through to keep the colour change.
 */
public interface MeasurableTitleView {
    void onSelected(int position, int totalCount);

    void onUnselected(int position, int totalCount);

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();

    /** Style for the selected tab. */
    default void applyBoldStyle(int position, int totalCount) {
        onSelected(position, totalCount);
    }

    /** Style for a tab that is not selected. */
    default void applyNormalStyle(int position, int totalCount) {
        onUnselected(position, totalCount);
    }
}
