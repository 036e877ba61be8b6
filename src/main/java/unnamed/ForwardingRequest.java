/*
 * Wraps a PopupContent, passing it to the base class and keeping a typed reference.
 */
package unnamed;

public final class ForwardingRequest extends RequestWrapper
{
    public final PopupContent request;

    public ForwardingRequest(PopupContent delegate)
    {
        super(delegate);

        this.request = delegate;
    }
}
