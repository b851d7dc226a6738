/*
 * Reads every public static final int field of an id class by reflection and checks that its top
 * byte is 0x7f, that its next byte matches the given type, and that no two fields share a value.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** Checks the 0xPPTTEEEE rule that the comments of the id classes state. */
public class ResourceIdsTest {

  @Test
  public void drawableIdsHavePackage7fTypeByte07AndDoNotRepeat() throws Exception {
    assertIds(DrawableIds.class, 0x07);
  }

  @Test
  public void layoutIdsHavePackage7fTypeByte0bAndDoNotRepeat() throws Exception {
    assertIds(LayoutIds.class, 0x0b);
  }

  private static void assertIds(final Class<?> ids, final int typeByte) throws Exception {
    final Map<Integer, String> seen = new HashMap<>();
    for (final Field field : ids.getDeclaredFields()) {
      final int modifiers = field.getModifiers();
      // Any other field is skipped, not checked.
      if (field.getType() != int.class || !Modifier.isPublic(modifiers)
          || !Modifier.isStatic(modifiers) || !Modifier.isFinal(modifiers)) {
        continue;
      }
      final int value = field.getInt(null);
      final String name = field.getName() + " = 0x" + Integer.toHexString(value);
      // For 0x7f0b0001, value >>> 24 is 0x7f and (value >>> 16) & 0xff is 0x0b.
      assertEquals(name + ": package byte", 0x7f, value >>> 24);
      assertEquals(name + ": type byte", typeByte, (value >>> 16) & 0xff);
      final String other = seen.put(value, field.getName());
      assertNull(name + " repeats " + other, other);
    }
    // Without this check, a class whose fields were all skipped would pass.
    assertFalse(ids.getSimpleName() + " has no ids", seen.isEmpty());
  }
}
