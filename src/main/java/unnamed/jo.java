/*
 * Declares four operations beyond io_2: a string getter, a two-argument call, an Integer getter
 * and a call taking a kn.
 */
package unnamed;

public interface jo extends io_2 {
    String a();

    void c(nh0 first, nu2 second);

    Integer d();

    void f(kn value);
}
