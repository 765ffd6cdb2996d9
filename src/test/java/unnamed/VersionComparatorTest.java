/*
 * Checks that VersionComparator compares digit runs as numbers, so test2 sorts before test10 and
 * "010" beats "9", that a1 comes before a1b, and that a null argument compares as equal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class VersionComparatorTest {

    @Test
    public void digitRunsCompareAsNumbers() {
        List<String> names = Arrays.asList("test10", "test2", "test1", "a1b", "a1");
        names.sort(new VersionComparator());
        assertEquals(Arrays.asList("a1", "a1b", "test1", "test2", "test10"), names);
        assertTrue(VersionComparator.compareVersions("010", "9") > 0);
        assertEquals(0, VersionComparator.compareVersions(null, "x"));
    }
}
