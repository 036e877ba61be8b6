/*
 * Narrows a set of cameras through an ordered chain of ItemConverter filters. filter maps each
 * CameraInternal to its camera info, runs filterList on those infos, then keeps the cameras whose
 * info survived. filterList feeds each filter's output into the next filter and calls
 * Preconditions.throwIllegalArgument when an output is empty or holds items outside what earlier
 * steps allowed. getLensFacing reads the lens facing required by LensFacingFilter entries. The two
 * static selectors each hold a single LensFacingFilter, for facing 0 and facing 1.
 */
package unnamed;

import androidx.camera.core.impl.CameraInternal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraSelector {

    public static final CameraSelector LENS_FACING_ZERO_SELECTOR;

    public static final CameraSelector LENS_FACING_ONE_SELECTOR;

    /**
     * Applied in insertion order by filterList; the LinkedHashSet keeps that order and holds each
     * equal filter once.
     */
    public LinkedHashSet<ItemConverter> filters;

    static {
        // The int constructor leaves filters unset, so each selector gets its own one-filter set
        // assigned right after construction.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        LensFacingFilter lensFacingFilter = new LensFacingFilter();
        lensFacingFilter.lensFacing = 0;
        linkedHashSet.add(lensFacingFilter);
        CameraSelector cameraSelector = new CameraSelector(0);
        cameraSelector.filters = linkedHashSet;
        LENS_FACING_ZERO_SELECTOR = cameraSelector;
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        LensFacingFilter lensFacingFilter2 = new LensFacingFilter();
        lensFacingFilter2.lensFacing = 1;
        linkedHashSet2.add(lensFacingFilter2);
        CameraSelector cameraSelector2 = new CameraSelector(0);
        cameraSelector2.filters = linkedHashSet2;
        LENS_FACING_ONE_SELECTOR = cameraSelector2;
    }

    /**
     * The second loop walks the original set, so the result keeps the caller's order and includes
     * a camera only if its info is in the filtered list; for example, cameras A, B and C whose
     * infos filter down to [C, A] give {A, C}.
     */
    public final LinkedHashSet<CameraInternal> filter(LinkedHashSet<CameraInternal> linkedHashSet) {
        ArrayList arrayList = new ArrayList();
        Iterator<CameraInternal> it2 = linkedHashSet.iterator();
        while (it2.hasNext()) {
            arrayList.add(it2.next().getCameraInfo());
        }
        List filtered = filterList(arrayList);
        LinkedHashSet<CameraInternal> linkedHashSet2 = new LinkedHashSet<>();
        for (CameraInternal cameraInternal : linkedHashSet) {
            if (filtered.contains(cameraInternal.getCameraInfo())) {
                linkedHashSet2.add(cameraInternal);
            }
        }
        return linkedHashSet2;
    }

    /**
     * arrayList2 tracks the intersection of all outputs so far, and arrayList3 holds the latest
     * output. Each step's output must be non-empty and contained in that intersection. With no
     * filters, the copy of the input is returned unchanged.
     */
    public final List filterList(ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList(arrayList);
        ArrayList arrayList3 = new ArrayList(arrayList);
        Iterator<ItemConverter> it2 = this.filters.iterator();
        while (it2.hasNext()) {
            // Wrapping the list as unmodifiable stops a filter from mutating the list it receives.
            arrayList3 = it2.next().convert(Collections.unmodifiableList(arrayList3));
            if (arrayList3.isEmpty()) {
                Preconditions.throwIllegalArgument("No available camera can be found.");
                return null;
            } else if (!arrayList2.containsAll(arrayList3)) {
                Preconditions.throwIllegalArgument("The output isn't contained in the input.");
                return null;
            } else {
                arrayList2.retainAll(arrayList3);
            }
        }
        return arrayList3;
    }

    /**
     * Returns null when no LensFacingFilter is present. Several such filters are allowed only if
     * they agree: two filters that both require 1 give 1, while 0 and 1 together reach
     * Preconditions.throwIllegalState.
     */
    public final Integer getLensFacing() {
        Iterator<ItemConverter> it2 = this.filters.iterator();
        Integer num = null;
        while (it2.hasNext()) {
            ItemConverter next = it2.next();
            if (next instanceof LensFacingFilter) {
                Integer num2 = ((LensFacingFilter) next).lensFacing;
                if (num == null) {
                    num = num2;
                } else if (!num.equals(num2)) {
                    Preconditions.throwIllegalState("Multiple conflicting lens facing requirements exist.");
                    return null;
                }
            }
        }
        return num;
    }

    public CameraSelector() {
        throw null;
    }

    /**
     * Leaves filters unset, so callers must assign it before filter, filterList or getLensFacing
     * run.
     */
    public CameraSelector(int i) {
    }
}
