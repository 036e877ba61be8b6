/*
 * Runs one batch write of DbAdvertisement rows on the DatabaseConnection it is invoked with. The
 * kind fixed at construction picks the operation: 0 inserts through the DAO's insert adapter, 1
 * updates, and any other value deletes. Insert and update return k24.a, while delete boxes the int
 * returned by its adapter into an Integer.
 */
package unnamed;

import com.eltator.messagecenter2.db.entity.DbAdvertisement;

public final class AdvertisementCallback implements e41 {
    public final int kind;
    public final AdvertisementDao_Impl dao;
    public final DbAdvertisement[] advertisements;

    public AdvertisementCallback(AdvertisementDao_Impl advertisementDao_Impl, DbAdvertisement[] dbAdvertisementArr, int i) {
        this.kind = i;
        this.dao = advertisementDao_Impl;
        this.advertisements = dbAdvertisementArr;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        DbAdvertisement[] dbAdvertisementArr = this.advertisements;
        AdvertisementDao_Impl advertisementDao_Impl = this.dao;
        // The argument must be a DatabaseConnection; any other type fails with ClassCastException
        // before any write starts.
        DatabaseConnection databaseConnection = (DatabaseConnection) obj;
        switch (i) {
            case 0:
                advertisementDao_Impl.__insertAdapterOfDbAdvertisement.insert(databaseConnection, dbAdvertisementArr);
                return k24.a;
            case 1:
                advertisementDao_Impl.__updateAdapterOfDbAdvertisement.handle(databaseConnection, dbAdvertisementArr);
                return k24.a;
            default:
                return Integer.valueOf(advertisementDao_Impl.__deleteAdapterOfDbAdvertisement.handle(databaseConnection, dbAdvertisementArr));
        }
    }
}
