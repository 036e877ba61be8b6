/*
 * Pairs a View with a map of captured values and a list of TransitionBase entries. equals needs
 * the very same View object and equal maps. hashCode combines the map hash with 31 times the view
 * hash. The list is part of neither method.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public View view;
    public final HashMap values = new HashMap();
    /**
     * The list is left out of equals, hashCode and toString, so adding entries does not change how
     * instances compare.
     */
    public final ArrayList<TransitionBase> transitionList = new ArrayList<>();

    @Deprecated
    public TransitionValues() {
    }

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TransitionValues) {
            TransitionValues transitionValues = (TransitionValues) obj;
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The header holds the hex hashCode, followed by the view and then each key and value.
        String m = MiscHelper.builderOf("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n", "    view = ")
                .append(this.view).append("\n").toString().concat("    values:");
        HashMap hashMap = this.values;
        // The loop treats every key as a String, so toString needs the map to hold only String
        // keys.
        for (String str2 : (Set<String>) hashMap.keySet()) {
            m = m + "    " + str2 + ": " + hashMap.get(str2) + "\n";
        }
        return m;
    }
}
