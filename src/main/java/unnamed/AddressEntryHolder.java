package unnamed;

/** An address entry row whose click (ActionClickListener5, kind 13) runs onClick. */
public class AddressEntryHolder {
    public kotlin.jvm.functions.Function0<kotlin.Unit> onClick;

    public AddressEntryHolder(kotlin.jvm.functions.Function0<kotlin.Unit> onClick) {
        this.onClick = onClick;
    }
}
