/*
 * A y64.b that reads a view's Boolean through y64.h.c and writes it through y64.h.f; the
 * constructor passes its four arguments to super unchanged.
 */
package unnamed;

import android.view.View;

public final class BooleanPropertyAdapter extends y64.b
{
    @Override
    public final Object a( View view )
    {
        return y64.h.c( view );
    }

    @Override
    public final void b( View view, Object obj )
    {
        y64.h.f( view, (Boolean)obj );
    }

    @Override
    public final boolean d( Object obj, Object obj2 )
    {
        Boolean boolean1 = (Boolean)obj;
        Boolean boolean2 = (Boolean)obj2;
        boolean flag = boolean1 != null && boolean1.booleanValue();
        boolean flag2 = boolean2 != null && boolean2.booleanValue();
        // Null counts as false, so null and FALSE compare equal and give false, while null and
        // TRUE give true.
        return flag != flag2;
    }

    public BooleanPropertyAdapter( int i, Class class1, int j, int k )
    {
        super( i, class1, j, k );
    }
}
