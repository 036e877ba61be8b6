package unnamed;

/** The base of DefaultBehavior2; its subclasses serve as keys of the service registry. */
public abstract class AbstractDescriptor {
}
