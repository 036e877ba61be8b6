package unnamed;

public final class EmptyInterfaceImpl implements ThreeArgFunction {
}
