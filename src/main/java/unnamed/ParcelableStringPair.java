/*
 * A parcelable pair of name and value strings, written as fields 1 and 2 inside a header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStringPair extends ParcelableBase2 {

  public static final Parcelable.Creator<ParcelableStringPair> CREATOR =
      new ParcelableStringPairCreator();

  public final String name;
  public final String value;

  public ParcelableStringPair(String name, String value) {
    super();
    this.name = name;
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int field) {
    // The value from startHeader must go back to endHeader so the block can be closed.
    int version = ParcelWriter.startHeader(parcel, 20293);
    ParcelWriter.writeString(parcel, 1, this.name);
    ParcelWriter.writeString(parcel, 2, this.value);
    ParcelWriter.endHeader(parcel, version);
  }
}
