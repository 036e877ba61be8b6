// Stands in for AutoSize (me.jessyan.autosize, not served here): only the members the app calls.
package me.jessyan.autosize;

import android.app.Activity;

/** Adapts the screen density for a page (an activity or a fragment) shown in an activity. */
public interface AutoAdaptStrategy {
    void adapt(Object target, Activity activity);
}
