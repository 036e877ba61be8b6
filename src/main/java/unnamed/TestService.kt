package unnamed

/** The router's sample service (used to try the service lookup). */
interface TestService {
    fun fun1(value: Int): String
    fun fun2(flag: Boolean?): Int
}
