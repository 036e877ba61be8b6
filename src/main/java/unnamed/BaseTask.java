/*
 * Empty abstract subclass of BaseTypeHolder that adds no members of its own.
 */
package unnamed;

public abstract class BaseTask extends BaseTypeHolder {
}
