/*
 * JSON primitive on Gson's JsonElement that holds a Boolean, Number or String. The getters convert
 * between these forms: getAsNumber wraps strings in LazilyParsedNumber, and getAsString renders
 * numbers and booleans as text. equals treats integral types as equal when their long values match
 * and compares other numbers as doubles, so Integer 1 and Long 1 compare equal and hash alike.
 * Instances never change, so deepCopy returns the same object.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;

public final class PrimitiveValue extends JsonElement {
    public final Serializable value;

    /**
     * Each constructor rejects null through getClass(), so value is non-null for any instance
     * built here.
     */
    public PrimitiveValue(Boolean bool) {
        bool.getClass();
        this.value = bool;
    }

    public static boolean isIntegral(PrimitiveValue primitiveValue) {
        Serializable serializable = primitiveValue.value;
        if (serializable instanceof Number) {
            Number number = (Number) serializable;
            // Only BigInteger, Long, Integer, Short and Byte count as integral; Double, Float and
            // String values do not.
            if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getAsString() {
        Serializable serializable = this.value;
        return serializable instanceof Number ? getAsNumber().toString() : serializable instanceof Boolean ? ((Boolean) serializable).toString() : (String) serializable;
    }

    public final boolean getAsBoolean() {
        Serializable serializable = this.value;
        // A non-Boolean value goes through its text, so the string "TRUE" gives true (the parse
        // ignores case) and any other text gives false.
        return serializable instanceof Boolean ? ((Boolean) serializable).booleanValue() : Boolean.parseBoolean(getAsString());
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isNaN;
        if (this == obj) {
            return true;
        }
        if (obj == null || PrimitiveValue.class != obj.getClass()) {
            return false;
        }
        PrimitiveValue primitiveValue = (PrimitiveValue) obj;
        Serializable serializable = this.value;
        Serializable serializable2 = primitiveValue.value;
        if (serializable == null) {
            return serializable2 == null;
        }
        // When both sides are integral they compare by long value, so Integer 5 equals Long 5.
        if (!isIntegral(this) || !isIntegral(primitiveValue)) {
            // If either side is not a Number, ordinary equals applies, so the string "5" does not
            // equal the number 5.
            if (!(serializable instanceof Number) || !(serializable2 instanceof Number)) {
                return serializable.equals(serializable2);
            }
            // Mixed or non-integral numbers compare as doubles, so Integer 1 equals Double 1.0,
            // and two NaN values count as equal.
            double doubleValue = getAsNumber().doubleValue();
            double doubleValue2 = primitiveValue.getAsNumber().doubleValue();
            isNaN = doubleValue == doubleValue2;
            if (isNaN) {
                return true;
            }
            if (!Double.isNaN(doubleValue) || !Double.isNaN(doubleValue2)) {
                return false;
            }
        } else if (getAsNumber().longValue() != primitiveValue.getAsNumber().longValue()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits;
        Serializable serializable = this.value;
        if (serializable == null) {
            return 31;
        }
        // Integral values hash their long and other numbers their double bits, folded to an int by
        // XOR of the high and low 32-bit halves; for example, Long 1 hashes to 1.
        if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
        } else {
            if (!(serializable instanceof Number)) {
                return serializable.hashCode();
            }
            doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
        }
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    public final Number getAsNumber() {
        Serializable serializable = this.value;
        // A String value is wrapped in a new LazilyParsedNumber on each call, while a Boolean
        // value fails the cast to Number.
        return serializable instanceof String ? new LazilyParsedNumber((String) serializable) : (Number) serializable;
    }

    // Immutable, so the copy is the value itself.
    @Override
    public final PrimitiveValue deepCopy() {
        return this;
    }

    public PrimitiveValue(Number number) {
        number.getClass();
        this.value = number;
    }

    public PrimitiveValue(String str) {
        str.getClass();
        this.value = str;
    }
}
