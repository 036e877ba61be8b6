package unnamed;

/**
 * Holds the action a shared click listener (ActionClickListener5, kind 1) runs on click; an unset
 * action makes the click do nothing.
 */
public class ClickActionHolder {
    public kotlin.jvm.functions.Function0<kotlin.Unit> action;
}
