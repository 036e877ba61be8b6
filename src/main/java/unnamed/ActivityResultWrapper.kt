/*
 * Carries a launched screen's result through a Parcel: writeToParcel writes the result code and
 * then the data, and CREATOR reads them back in that same order to rebuild the wrapper.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

/** What a launched screen handed back: its result code ([kind], e.g. RESULT_OK = -1) and its data. */
class ActivityResultWrapper<T : Parcelable?>(
    @JvmField val data: T?,
    @JvmField val kind: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The code goes first; createFromParcel reads an int before the data, so swapping these
        // writes would misread both fields.
        dest.writeInt(kind)
        dest.writeParcelable(data, flags)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "ActivityResultWrapper{resultCode=$kind, data=$data}"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResultWrapper<Parcelable?>> =
            object : Parcelable.Creator<ActivityResultWrapper<Parcelable?>> {
                override fun createFromParcel(source: Parcel): ActivityResultWrapper<Parcelable?> {
                    val code = source.readInt()
                    // The data's class is looked up with this wrapper's class loader.
                    val data = source.readParcelable<Parcelable>(ActivityResultWrapper::class.java.classLoader)
                    return ActivityResultWrapper(data, code)
                }

                override fun newArray(size: Int): Array<ActivityResultWrapper<Parcelable?>?> = arrayOfNulls(size)
            }
    }
}
