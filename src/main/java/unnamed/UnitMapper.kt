/*
 * Maps customer meta-field value types to default units: weight to KG, volume to ML and dimension
 * to MM, each in single and list form. A null or any other type gives null, and getUnit simply
 * delegates to toUnit.
 */
package unnamed

import com.eltator.customer.ui.adapter.vb.data.CustomerMetaFieldValue
import com.eltator.customer.ui.adapter.vb.data.UnitValue

object UnitMapper {
    fun toUnit(type: CustomerMetaFieldValue.Type?): UnitValue.Unit? {
        return when (type) {
            CustomerMetaFieldValue.Type.WEIGHT,
            CustomerMetaFieldValue.Type.WEIGHT_LIST -> UnitValue.Unit.KG

            CustomerMetaFieldValue.Type.VOLUME,
            CustomerMetaFieldValue.Type.VOLUME_LIST -> UnitValue.Unit.ML

            CustomerMetaFieldValue.Type.DIMENSION,
            CustomerMetaFieldValue.Type.DIMENSION_LIST -> UnitValue.Unit.MM

            else -> null
        }
    }

    /** The default unit of a value type (the same as [toUnit]). */
    fun getUnit(type: CustomerMetaFieldValue.Type?): UnitValue.Unit? = toUnit(type)
}
