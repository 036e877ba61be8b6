/*
 * Rebuilds a ParcelableRecord from a parcel by reading tagged fields until the parcel position
 * reaches the value returned by o; field 2 fills version, field 3 fills label, and others are
 * skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringIntParcelCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int version;
    String label;

    int off = SafeParcelReader.o(parcel);

    version = 0;
    label = null;
    while (parcel.dataPosition() < off) {
      int field = parcel.readInt();
      // Casting to char keeps the low 16 bits of the header, which the switch treats as the field
      // id; missing fields leave version 0 and label null.
      switch ((char) field) {
        default:
          SafeParcelReader.n(parcel, field);
          break;
        case 2:
          version = SafeParcelReader.k(parcel, field);
          break;
        case 3:
          label = SafeParcelReader.createString(parcel, field);
          break;
      }
    }
    SafeParcelReader.h(parcel, off);
    ParcelableRecord record = new ParcelableRecord(0);
    record.version = version;
    record.label = label;
    return record;
  }

  @Override
  public final Object[] newArray(int size) {
    return new ParcelableRecord[size];
  }
}
