/*
 * Six public, untyped, mutable `Object` slots with no behaviour of their own.
 */
package unnamed;

public final class ValueHolder7
{
    public Object slotA;
    public Object slotB;
    public Object slotC;
    public Object slotD;
    public Object slotE;
    public Object slotF;
}
