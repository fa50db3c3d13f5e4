/*
 * Tests VersionUtil.compareVersion, expected to return -1, 0 or 1 when the first version is older,
 * equal or newer.
 */
package com.common.basis.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The update check's rule: only a newer server version (-1) offers the update. */
@RunWith(RobolectricTestRunner.class)
public class VersionUtilTest {

    @Test
    public void comparesSegmentByNumber() {
        assertEquals(-1, VersionUtil.compareVersion("2.0.11", "2.0.12"));
        // 9 against 10 gives -1 only under numeric comparison; as text "9" sorts after "10".
        assertEquals(-1, VersionUtil.compareVersion("2.0.9", "2.0.10"));
        assertEquals(1, VersionUtil.compareVersion("2.1", "2.0.12"));
        // The missing third segment of "2.0" is expected to count as 0.
        assertEquals(0, VersionUtil.compareVersion("2.0", "2.0.0"));
    }
}
