/*
 * Stores float arrays per view and per type name, and reads the first element back as a single
 * value.
 */
package unnamed;

import android.view.View;

import java.util.HashMap;

public final class ViewFloatStore {
   public HashMap<View, HashMap<String, float[]>> viewValues;

   /**
    * Any variant creates the map; the no-argument constructor leaves viewValues null, so it must
    * be assigned before any lookup.
    */
   public ViewFloatStore(int variant) {
        switch (variant) {
            case 1:
                viewValues = new HashMap<>();
                new HashMap<>();
                return;
            default:
                viewValues = new HashMap<>();
                return;
        }
   }

   /**
    * Returns NaN when the view or the type is missing or when the array is null or empty.
    */
   public float getFloatValue(View view, String typeName){
        if(!viewValues.containsKey(view)){
            return Float.NaN;
        }
        HashMap<String, float[]> types = viewValues.get(view);
        if(types == null || !types.containsKey(typeName)){
            return Float.NaN;
        }
        float[] values = types.get(typeName);
        return values != null && values.length > 0 ? values[0] : Float.NaN;
   }

   public ViewFloatStore() {}
}
