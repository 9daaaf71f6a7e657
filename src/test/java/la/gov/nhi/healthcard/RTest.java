/*
 * Reads each static field of every nested class of R as an int id and checks three rules: its top
 * byte is 0x7f, all ids in one nested class share the same second byte, and no id repeats
 * anywhere.
 */
package la.gov.nhi.healthcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsFollowAndroidResourceIdRules() throws Exception {
    Set<Integer> seen = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Integer firstTypeByte = null;
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        // Takes bits 16–23, so 0x7f020001 yields 0x02.
        int typeByte = (id >> 16) & 0xff;
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        if (firstTypeByte == null) {
          firstTypeByte = typeByte;
        }
        assertEquals(name, (int) firstTypeByte, typeByte);
        assertTrue(name + " stands twice", seen.add(id));
      }
    }
    // Guards against the loops passing vacuously.
    assertTrue("no ids found", !seen.isEmpty());
  }
}
