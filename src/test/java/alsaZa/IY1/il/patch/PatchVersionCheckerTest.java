package alsaZa.IY1.il.patch;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import alsaZa.IY1.il.display.PrefsUtil;

/** A4: the patch number the server reports is kept, and a check only ever raises it. */
@RunWith(RobolectricTestRunner.class)
public class PatchVersionCheckerTest {

    @Test
    public void theStoredPatchVersionOnlyGoesUp() {
        new PatchVersionChecker().savePatchVersion(7);
        assertEquals(7, PrefsUtil.getInt("patch_version", 0));
        new PatchVersionChecker().check(5);
        assertEquals(7, PrefsUtil.getInt("patch_version", 0));
        new PatchVersionChecker().check(10);
        assertEquals(10, PrefsUtil.getInt("patch_version", 0));
    }
}
