/*
 * Supplies saved state to a SavedStateRegistry: each saveState call creates a new Bundle and has
 * the owner activity's registry write its entries into it.
 */
package unnamed;


import androidx.appcompat.app.AppCompatActivity;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class StateSaverProvider implements SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity owner;

    public StateSaverProvider(AppCompatActivity owner) {
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        Bundle state = new Bundle();
        this.owner.getRegistry().save(state);
        return state;
    }
}
