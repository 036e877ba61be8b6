/*
 * Mutable holder of type, timestamp, payload and flags. The constructor rejects a null owner with
 * NullPointerException.
 */
package unnamed;

public final class ValueHolder2
{
	public int type;
	public long timestamp;
	public Object payload;
	public int flags;
	public final EmptyPropertyMap owner;
	
	public ValueHolder2( EmptyPropertyMap owner )
	{
		owner.getClass();
		this.owner = owner;
	}
}
