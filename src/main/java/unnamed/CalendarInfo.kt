/*
 * Holds no state: every instance equals every other one and shares a fixed hash code and string
 * form.
 */
package unnamed

class CalendarInfo {

    override fun equals(other: Any?): Boolean {
        return this === other || other is CalendarInfo
    }

    override fun hashCode(): Int {
        return 881230012
    }

    override fun toString(): String {
        return "CalendarInfo(key=key_analysis)"
    }


}
