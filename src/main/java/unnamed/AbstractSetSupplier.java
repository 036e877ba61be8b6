/*
 * Base StringCollector whose final collectStrings leaves the given set unchanged.
 */
package unnamed;

import java.util.HashSet;

public abstract class AbstractSetSupplier extends StringCollector
{
	public int count;
	
	
	@Override
	public final void collectStrings( HashSet<String> set )
	{
	}
}
