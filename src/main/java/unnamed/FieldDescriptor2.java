/*
 * Describes a named field together with a map from annotation classes to annotation instances.
 * equals and hashCode use both the name and the map. getAnnotation looks up an entry by class and
 * casts it to the requested type. create() builds a descriptor with an empty map.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor2 {
  public static final class Builder {

    public final String name;
    public HashMap attributes = null;

    public Builder(String name) {
      this.name = name;
    }
  }

  public final String name;

  public final Map<Class<?>, Object> properties;

  public FieldDescriptor2(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static Builder builder(String name) {
    return new Builder(name);
  }

  public static FieldDescriptor2 create(String name) {
    return new FieldDescriptor2(name, Collections.EMPTY_MAP);
  }

  public final <T extends Annotation> T getAnnotation(Class<T> annotationType) {
    // Returns null when the map has no entry for the class.
    return (T) properties.get(annotationType);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor2)) {
      return false;
    }
    FieldDescriptor2 that = (FieldDescriptor2) o;
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    // Combines both hashes with a multiplier of 31, so descriptors that are equal hash equally.
    return 31 * name.hashCode() + properties.hashCode();
  }

  @Override
  public String toString() {
    // Prints only the map's values, not its keys.
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }
}
