package unnamed;

/**
 An interface for views that have a shape.
 */
public interface ShapeAwareView {
  /** Sets the shape appearance model. */
  void setShapeAppearanceModel(ShapeAppearanceSpec shapeAppearance);
}
