/*
 * Carries a channel's id, name and selection flag and moves them through an Android Parcel;
 * createFromParcel must read the fields in the order writeToParcel writes them.
 */
package com.eltator.product.api.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * data class PublishedScope
 */
data class PublishedScope(val channelId:String?=null,val channelName:String?=null,var select: Boolean = true) : Parcelable, Serializable{
     override fun writeToParcel(parcel: Parcel, flags: Int) {
          parcel.writeString(channelId)
          parcel.writeString(channelName)
          // Written as 1 or 0; createFromParcel treats any nonzero int as true.
          parcel.writeInt(if (select) 1 else 0)
     }
     override fun describeContents(): Int {
          return 0
     }
     companion object CREATOR : Parcelable.Creator<PublishedScope>{
          /**
           * Reads id, then name, then flag, matching writeToParcel's order.
           */
          override fun createFromParcel(parcel: Parcel): PublishedScope {
               return PublishedScope(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()!=0)
          }
          override fun newArray(size: Int): Array<PublishedScope?> {
               return arrayOfNulls(size)
          }
     }
}
