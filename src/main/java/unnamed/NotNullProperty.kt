/*
 * Read-write property delegate whose getter throws IllegalStateException naming the property until
 * a value is set. Setting null, possible when T is nullable, makes later reads throw again;
 * toString reports the value or that it is unset.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class NotNullProperty<T> : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        if (value == null) {
            throw IllegalStateException("Property ${property.name} should be initialized before get.")
        }
        return value!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    override fun toString(): String {
        val valueString = if (value != null)
            "value=$value"
        else
            "value not initialized yet"

        return "NotNullProperty($valueString)"
    }

}
