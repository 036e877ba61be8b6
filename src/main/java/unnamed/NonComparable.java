package unnamed;

/**
 * Both members always throw NullPointerException, so instances must not be compared or hashed.
 */
public final class NonComparable {

  @Override
  public final boolean equals(Object other) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
