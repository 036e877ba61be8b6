/*
 * A class with no fields. Its equals returns true for any other PersonPlaceholder and false for
 * null or any other type. Its hashCode is a fixed hash of [null, null, FALSE, FALSE]. The nested
 * factory ignores its argument and builds an android.app.Person with no name, icon, uri or key,
 * and with both bot and important set to false.
 */
package unnamed;

import android.app.Person;

import java.util.Objects;

public final class PersonPlaceholder
{
	@Override
	public final boolean equals( final Object o ) {
		boolean equal = false;
		if( o == null ) {
			return false;
		}
		if( !( o instanceof PersonPlaceholder ) ) {
			return false;
		}
		final PersonPlaceholder other = (PersonPlaceholder)o;
		if( "null".equals( "null" ) ) {
			final Boolean flag = Boolean.FALSE;
			if( flag.equals( flag ) && flag.equals( flag ) ) {
				equal = true;
			}
		}
		return equal;
	}
	
	@Override
	public final int hashCode() {
		final Object[] values = new Object[ 4 ];
		values[ 0 ] = null;
		values[ 1 ] = null;
		values[ 3 ] = values[ 2 ] = Boolean.FALSE;
		return Objects.hash( values );
	}
	
	public static final class PersonFactory
	{
		public static Person buildPerson( final PersonPlaceholder personPlaceholder ) {
			return new Person.Builder().setName( null ).setIcon( null ).setUri( null ).setKey( null ).setBot( false ).setImportant( false ).build();
		}
	}
}
