package unnamed

/**
 * A singleton whose text form is "kotlin.Unit".
 */
public object UnitValue {
    public override fun toString(): String {
        return "kotlin.Unit"
    }
}
