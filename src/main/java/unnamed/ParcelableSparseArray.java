/*
 * A SparseArray of Parcelable values that can be written to a Parcel and rebuilt from one. The
 * layout is the size, then an int array of keys, then a Parcelable array of values in the same
 * index order. The CREATOR reads this back, using the class loader when one is given and null
 * otherwise.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ParcelableSparseArray extends SparseArray<Parcelable> implements Parcelable
{
	public static final Parcelable.Creator<ParcelableSparseArray> CREATOR;
	
	static {
		CREATOR = new Parcelable.ClassLoaderCreator() {
			@Override
			public final Object createFromParcel( final Parcel parcel ) {
				return new ParcelableSparseArray( parcel, null );
			}
			@Override
			public final Object[] newArray( final int n ) {
				return new ParcelableSparseArray[ n ];
			}
			@Override
			public final Object createFromParcel( final Parcel parcel, final ClassLoader classLoader ) {
				return new ParcelableSparseArray( parcel, classLoader );
			}
		};
	}
	
	public ParcelableSparseArray( final Parcel parcel, final ClassLoader classLoader ) {
		// Reads must mirror the order in writeToParcel. For example, keys 3 and 7 are read as
		// count 2, then the int array [3, 7], then two parcelables paired with them by index.
		final int count = parcel.readInt();
		final int[] array = new int[ count ];
		parcel.readIntArray( array );
		final Parcelable[] parcelableArray = parcel.readParcelableArray( classLoader );
		for( int i = 0; i < count; ++i ) {
			this.put( array[ i ], parcelableArray[ i ] );
		}
	}
	
	public ParcelableSparseArray() {
	}
	
	@Override
	public final int describeContents() {
		return 0;
	}
	
	@Override
	public final void writeToParcel( final Parcel parcel, final int n ) {
		final int size = this.size();
		final int[] array = new int[ size ];
		final Parcelable[] array2 = new Parcelable[ size ];
		// keyAt and valueAt walk the entries in ascending key order. This keeps each key and its
		// value at the same index in the two arrays.
		for( int i = 0; i < size; ++i ) {
			array[ i ] = this.keyAt( i );
			array2[ i ] = this.valueAt( i );
		}
		parcel.writeInt( size );
		parcel.writeIntArray( array );
		// The flags argument n is passed through to the writing of each value.
		parcel.writeParcelableArray( array2, n );
	}
}
