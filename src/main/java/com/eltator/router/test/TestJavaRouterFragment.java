/*
 * Fragment whose three public fields are filled from its arguments bundle in onCreate, before the
 * superclass call. Each field keeps its default of false, 1 or "test" when the bundle is absent or
 * its key is missing or holds a value of another type.
 */
package com.eltator.router.test;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class TestJavaRouterFragment extends Fragment {

    public boolean value1 = false;
    public int value2 = 1;
    public String value3 = "test";

    @Override
    public final void onCreate(Bundle bundle) {
        if (getArguments() != null) {
            Object arg1 = getArguments().get("value1");
            value1 = arg1 instanceof Boolean ? (Boolean) arg1 : value1;
            Object arg2 = getArguments().get("value2");
            value2 = arg2 instanceof Integer ? (Integer) arg2 : value2;
            Object arg3 = getArguments().get("value3");
            value3 = arg3 instanceof String ? (String) arg3 : value3;
        }
        super.onCreate(bundle);
    }
}
