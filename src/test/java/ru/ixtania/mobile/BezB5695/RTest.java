/*
 * Uses reflection to check each field of each nested class of R: ids must not repeat, must have
 * 0x7f as top byte, and each class must keep one upper 16-bit block unused by other classes.
 */
package ru.ixtania.mobile.BezB5695;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreUniqueAndInTheirTypesBlock() throws Exception {
    Set<Integer> seen = new HashSet<>();
    Set<Integer> blocks = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer block = null;
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertTrue(name + " repeats an id", seen.add(id));
        assertEquals(name + " is outside the package", 0x7f, id >>> 24);
        if (block == null) {
          // The first field fixes the class's block; for example, 0x7f030005 gives 0x7f03.
          block = id >>> 16;
          assertTrue(name + " shares another type's block", blocks.add(block));
        }
        assertEquals(name + " is in another type's block", (int) block, id >>> 16);
      }
    }
  }
}
