/*
 * Runs the picture-compression screen straight from an intent carrying a file path and reads back
 * what it returns. A readable picture is rotated and submitted, and an unreadable path ends the
 * screen while it is still launching.
 */
package com.module.old.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.module.old.R;
import com.module.old.image.CompressImg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.AppHost;

@RunWith(RobolectricTestRunner.class)
public class CompressImgTest {

    /** Nothing starts the screen, so it runs from its intent: rotate, then submit saves the picture and its thumbnail. */
    @Test
    public void rotatedPictureIsCompressedWithAThumbnail() throws Exception {
        ProfileSteps.signIn(true);
        // A small 40 by 20 PNG written to the app cache gives the screen a file it can decode.
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), CompressImg.class)
                .putExtra("path", source.getAbsolutePath()));
        screen.findViewById(R.id.compress_iv_turn).performClick();
        screen.findViewById(R.id.compress_tv_submit).performClick();
        assertTrue(ProfileSteps.await(screen::isFinishing));
        // Result code and intent are read from the shadow because the screen finishes itself; an
        // info of 0 would mean the extra was absent.
        assertEquals(604, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(11, result.getIntExtra("info", 0));
        ArrayList<String> names = result.getStringArrayListExtra("name");
        assertEquals(2, names.size());
    }

    /** A picture that cannot be read ends the screen at once with code 4. */
    @Test
    public void missingPictureEndsWithALoadError() throws Exception {
        Activity screen = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), CompressImg.class)
                .putExtra("path", "/no/such/file.png"));
        // No await: the failed load finishes the screen while launch is still running, so it is
        // already finishing when launch returns.
        assertTrue(screen.isFinishing());
        // Only the info extra is checked here; its default of 0 keeps a missing extra from passing
        // as 4.
        assertEquals(4, shadowOf(screen).getResultIntent().getIntExtra("info", 0));
    }
}
