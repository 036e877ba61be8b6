/*
 * Base class whose toString reports its delegate's text; subclasses supply delegate().
 */
package unnamed;

public abstract class DelegatingObject
{
    public DelegatingObject()
    {
    }

    @Override
    public String toString()
    {
        // The delegate is requested anew on every call, and a null delegate raises
        // NullPointerException here.
        return ((Object) (delegate())).toString();
    }

    public abstract Object delegate();
}
