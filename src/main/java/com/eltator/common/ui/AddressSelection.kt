/*
 * Describes which level of an address picker is being chosen, as parcelable values that can travel
 * in Bundles or Intents. The type parameter marks what the choice yields: the three address
 * variants carry one to three strings and are typed to AddressNodeResponseDTO, while
 * CountrySelection carries nothing and is typed to Country. Each variant writes its fields and
 * reads them back in the same order, so a creator that read them in another order would swap the
 * parts.
 */
package com.eltator.common.ui

import android.os.Parcel
import android.os.Parcelable
import com.eltator.common.model.AddressNodeResponseDTO
import com.eltator.common.model.Country

sealed class AddressSelection<SelectionType>(): Parcelable {

    class OnePartAddress(
        val value: String
    ): AddressSelection<AddressNodeResponseDTO>() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(value)
        }

        /**
         * Named CREATOR so Kotlin emits it as a static CREATOR field on the class, which the
         * Parcelable framework looks up by that name. readString()!! throws if the parcel holds a
         * null at that position.
         */
        companion object CREATOR : Parcelable.Creator<OnePartAddress> {
            override fun createFromParcel(parcel: Parcel): OnePartAddress {
                return OnePartAddress(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<OnePartAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    class TwoPartAddress(
        val first: String,
        val second: String
    ): AddressSelection<AddressNodeResponseDTO>() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(first)
            dest.writeString(second)
        }

        companion object CREATOR : Parcelable.Creator<TwoPartAddress> {
            override fun createFromParcel(parcel: Parcel): TwoPartAddress {
                // Arguments are evaluated left to right, so first and then second are read in the
                // order writeToParcel wrote them.
                return TwoPartAddress(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<TwoPartAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ThreePartAddress(
        val first: String,
        val second: String,
        val third: String
    ): AddressSelection<AddressNodeResponseDTO>() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(first)
            dest.writeString(second)
            dest.writeString(third)
        }

        companion object CREATOR : Parcelable.Creator<ThreePartAddress> {
            override fun createFromParcel(parcel: Parcel): ThreePartAddress {
                return ThreePartAddress(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ThreePartAddress?> {
                return arrayOfNulls(size)
            }
        }
    }

    object CountrySelection: AddressSelection<Country>() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The object has no state; this int is a placeholder that createFromParcel reads and
            // discards, which keeps any later reads on the same parcel aligned.
            dest.writeInt(1)
        }


        @JvmField
        val CREATOR: Parcelable.Creator<CountrySelection> = CountrySelectionCreator()

        class CountrySelectionCreator : Parcelable.Creator<CountrySelection> {
            override fun createFromParcel(parcel: Parcel): CountrySelection {
                parcel.readInt()
                return CountrySelection
            }

            override fun newArray(size: Int): Array<CountrySelection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
