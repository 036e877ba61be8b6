/*
 * Interface for performing an Action on a View and reporting a boolean result, with eight empty
 * Action subclasses nested inside.
 */
package unnamed;

import android.view.View;

public interface ViewAction
{
    /**
     * The boolean is whatever the implementation returns for this view and action.
     */
    boolean perform(View view, Action action);
    
    final class NoOp extends Action {
    }
    
    final class Press extends Action {
    }
    
    final class Tap extends Action {
    }
    
    final class Typing extends Action {
    }
    
    final class Scroll extends Action {
    }
    
    final class LongClick extends Action {
    }
    
    final class Swipe extends Action {
    }
    
    final class Click extends Action {
    }
    
    /**
     * Has no members, so its subclasses can only be told apart by their class.
     */
    abstract static class Action {
    }
}
