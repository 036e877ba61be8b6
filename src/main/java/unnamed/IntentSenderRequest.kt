/*
 * Carries an IntentSender, an optional Intent and two flag ints across a Parcel. writeToParcel and
 * createFromParcel must keep the same field order: sender, intent, flagsValue, flagsMask.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentSenderRequest(
    val sender: IntentSender,
    val intent: Intent?,
    val flagsValue: Int,
    val flagsMask: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(sender, flags)
        parcel.writeParcelable(intent, flags)
        parcel.writeInt(flagsValue)
        parcel.writeInt(flagsMask)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntentSenderRequest> {
            override fun createFromParcel(parcel: Parcel): IntentSenderRequest {
                // A parcel that holds a null sender makes this line throw.
                val sender: IntentSender = parcel.readParcelable(IntentSender::class.java.classLoader)!!
                val intent: Intent? = parcel.readParcelable(Intent::class.java.classLoader)
                val flagsValue = parcel.readInt()
                val flagsMask = parcel.readInt()
                return IntentSenderRequest(sender, intent, flagsValue, flagsMask)
            }

            override fun newArray(size: Int): Array<IntentSenderRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

}
