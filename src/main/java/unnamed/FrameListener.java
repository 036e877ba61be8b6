package unnamed;

/** A frame listener ranked for dispatch; SortComparator kind 1 orders listeners by rank, highest first. */
public class FrameListener {
    public int rank;
}
