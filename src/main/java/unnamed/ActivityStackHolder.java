/*
 * Single shared holder for a nullable activity list and a foreground flag, both open to any
 * caller.
 */
package unnamed;

import android.app.Activity;

import java.util.LinkedList;

public final class ActivityStackHolder {
    public static final ActivityStackHolder INSTANCE = new ActivityStackHolder();

    public LinkedList<Activity> activities = null;
    public boolean isForeground = false;
}
