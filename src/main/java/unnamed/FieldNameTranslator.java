package unnamed;

import java.lang.reflect.Field;

/**
 * Maps a reflected {@link Field} to the name it is known by.
 */
public interface FieldNameTranslator {

  /**
   * Translates a field into a name.
   *
   * @param f Field
   * @return Translated field name.
   */
  String translateName(Field f);

}
