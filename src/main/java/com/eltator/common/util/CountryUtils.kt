/*
 * Keeps one lazily built Room database of countries, seeds it from the countries.json asset when
 * its table is empty, and answers queries from it. getDatabase builds the database under a lock,
 * deletes the database kept under the previous name, runs the seed and caches the result only when
 * this succeeds. queryCountries and getDeviceCountry both reach the data through getDatabase.
 * Country serves as the Room row, the Gson target (JSON iso2 maps to countryCode) and a
 * Parcelable. The passed Context is used only to read the asset, while the database itself is
 * built on AppContextHolder's context.
 */
package com.eltator.common.util

import android.content.Context
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.telephony.TelephonyManager
import androidx.room.ColumnInfo
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.annotations.SerializedName
import unnamed.AppContextHolder
import unnamed.GsonProvider
import unnamed.Logger2

object CountryUtils {
    /**
     * Set only by getDatabase after a successful build and seed, and read only inside that
     * synchronized method.
     */
    private var database: CountryDatabase? = null

    @Entity
    data class Country(
        @PrimaryKey(autoGenerate = true) var id: Long? = null,
        @ColumnInfo(name = "dial_code") val dialCode: String,
        val name: String,

        @SerializedName("iso2")
        @ColumnInfo(name = "country_code") val countryCode: String
    ) : Parcelable {
        /**
         * Reads in the exact order writeToParcel writes: the id-presence flag, the id if the flag
         * is nonzero, then dialCode, name and countryCode; a null string makes readString()!!
         * throw.
         */
        companion object CREATOR : Parcelable.Creator<Country> {
            override fun createFromParcel(parcel: Parcel) = Country(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Country>(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The nullable id is written as a flag plus a value, so id 5 writes 1 then 5, and a
            // null id writes only 0.
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(id!!)
            }
            parcel.writeString(dialCode)
            parcel.writeString(name)
            parcel.writeString(countryCode)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * Version 2 is the version that CountryMigration(1, 2) migrates to.
     */
    @androidx.room.Database(entities = [Country::class], version = 2)
    abstract class CountryDatabase : RoomDatabase() {
        abstract fun countryDao(): CountryDao
    }

    @Dao
    interface CountryDao {
        @Query("select * from Country")
        fun getAll(): List<Country>

        /**
         * Used only to test whether the table is empty before seeding.
         */
        @Query("select * from Country limit 1")
        fun findFirst(): Country?

        @Query("select * from Country where country_code=:countryCode limit 1")
        fun findByCountryCode(countryCode: String): Country?

        @Insert
        fun insertAll(vararg countries: Country)
    }

    /**
     * Any failure while opening, parsing or inserting is logged and swallowed, so the table can
     * stay empty and is seeded again the next time a database is built while it is still empty.
     */
    internal fun localJson2Room(context: Context, database: CountryDatabase) {
        try {
            context.applicationContext.assets.open("countries.json").use { inputStream ->
                val countries: List<Country>? = GsonProvider.gson
                    .fromJson(InputStreamReader(inputStream), object : TypeToken<List<Country>>() {}.type)
                Logger2.info("load country from json file, $countries")
                if (countries != null) {
                    Logger2.info("insert country to db")
                    // All parsed rows go into one insertAll call through the vararg spread.
                    database.countryDao().insertAll(*countries.toTypedArray())
                }
            }
        } catch (e: Exception) {
            Logger2.error("read local countries.json fail, $e")
        }
    }

    @Synchronized
    fun getDatabase(context: Context): CountryDatabase {
        // A local copy lets the nullable property be smart-cast and returned.
        val database = this.database
        if (database != null) {
            return database
        }

        // remove the database stored under the previous name
        AppContextHolder.get().deleteDatabase("country-utils")
        val newDatabase = Room.databaseBuilder(
            AppContextHolder.get(),
            CountryDatabase::class.java,
            "country-utils-v2"
        ).addMigrations(CountryMigration(1, 2)).build()

        // If the emptiness check or the seed throws, the new database is closed and the cache
        // stays null, so the next call builds again.
        try {
            if (newDatabase.countryDao().findFirst() == null) {
                localJson2Room(context, newDatabase)
            }
        } catch (e: Exception) {
            newDatabase.close()
            throw e
        }
        this.database = newDatabase
        return newDatabase
    }

    /**
     * Returns null on failure, which callers can tell apart from an empty list when the table has
     * no rows.
     */
    fun queryCountries(context: Context) = try {
        getDatabase(context).countryDao().getAll().also {
            Logger2.info("query country from db, $it")
        }
    } catch (e: Exception) {
        Logger2.error("queryCountry fail, $e")
        null
    }

    /**
     * Runs on the IO dispatcher because Room rejects queries on the main thread unless the builder
     * allows them, and this builder does not.
     */
    suspend fun getDeviceCountry(context: Context): Country? = withContext(Dispatchers.IO) {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val simCountry = telephonyManager?.simCountryIso?.lowercase(Locale.ROOT)
        val networkCountry = telephonyManager?.networkCountryIso?.lowercase(Locale.ROOT)
        // Unlike the SIM and network values, this value is never null, but it can be empty.
        val localeCountry =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                context.resources.configuration.locales.get(0).getCountry().lowercase(Locale.ROOT)
            else
                @Suppress("DEPRECATION")
                context.resources.configuration.locale.country.lowercase(Locale.ROOT)
        Logger2.debug("getCountry simCountry:$simCountry, networkCountry:$networkCountry, locale.country:$localeCountry")
        // SIM wins, then network, then locale; for example, SIM "" and network "us" give "us".
        val country = when {
            !simCountry.isNullOrEmpty() -> simCountry
            !networkCountry.isNullOrEmpty() -> networkCountry
            else -> localeCountry
        }
        // An empty code returns null without touching the database.
        if (country.isEmpty()) {
            return@withContext null
        }
        getDatabase(context).countryDao().findByCountryCode(country)
    }
}
