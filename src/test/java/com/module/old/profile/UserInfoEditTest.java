/*
 * Exercises the profile edit screen: editing name, gender and birthday, saving them to the backend
 * account, seeing them again on a fresh screen, uploading a picked photo, and a save button that
 * tracks whether any field changed. Values are entered through the real views and pickers. They
 * are then checked on the BackendServer.Account fields and on a second launch of the screen. The
 * photo part writes a PNG into the app cache, grants storage permission and answers the picker
 * request with the file's URI.
 */
package com.module.old.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.me.userinfo.UserInfoEditActivity;
import com.module.old.widget.pickerview.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import backend.AppHost;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UserInfoEditTest {

    /** from the Me tab's photo: name, gender and birthday are saved to the server and shown again; a picked photo is uploaded. */
    @Test
    public void profileFieldsAreSavedAndShownAgainAndThePhotoUploads() throws Exception {
        BackendServer.Account account = ProfileSteps.signIn(true);
        Activity edit = ProfileSteps.openFromMe(com.module.user.R.id.userPhoto, UserInfoEditActivity.class);
        ((EditText) edit.findViewById(R.id.nick)).setText("小明");
        edit.findViewById(R.id.genderLL).performClick();
        // Dialog item 1 is the second gender choice; it is saved as gender 2 and shown as 女 on the
        // second launch.
        ProfileSteps.pickInLatestDialog(1);
        edit.findViewById(R.id.birthdayLL).performClick();
        // The birthday picker is a PopupWindow rather than a dialog, so it is fetched from the
        // application shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) popup.getContentView().findViewById(R.id.year)).setCurrentItem(1995 - 1900);
        popup.dismiss();
        assertEquals("1995-01-01", ProfileSteps.text(edit, R.id.birthday_tv));
        assertTrue(edit.findViewById(R.id.title_right_tv).isEnabled());
        edit.findViewById(R.id.title_right_tv).performClick();
        // The save request completes asynchronously, so the test polls for the success toast
        // before reading the account fields.
        assertTrue(ProfileSteps.await(() -> "保存成功".equals(ProfileSteps.toast())));
        assertEquals("小明", account.name);
        assertEquals(2, account.gender);
        assertEquals("1995-01-01", account.birthday);

        Activity again = AppHost.launch(new Intent(edit, UserInfoEditActivity.class));
        assertEquals("小明", ProfileSteps.text(again, R.id.nick));
        assertEquals("女", ProfileSteps.text(again, R.id.gender));
        assertEquals("1995-01-01", ProfileSteps.text(again, R.id.birthday_tv));

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 PNG is enough to give the picker a real image file to return.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The permission is granted before the tap so that the photo row goes on to the picker
        // request captured next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        again.findViewById(R.id.head_ll).performClick();
        Intent pick = shadowOf(again).getNextStartedActivityForResult().intent;
        assertNotNull(pick);
        // The picker's answer is delivered as RESULT_OK with the file's URI in the data, as an
        // image picker returns it.
        shadowOf(again).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(ProfileSteps.await(() -> "头像上传成功".equals(ProfileSteps.toast())));
        // After the upload, the stored user's head holds the picked file's absolute path.
        assertEquals(photo.getAbsolutePath(), UserInfoManager.getInstance().getUserInfo().getHead());
    }

    /** Save is offered only while a field differs from the stored profile. */
    @Test
    public void saveIsOfferedOnlyForAChange() throws Exception {
        BackendServer.Account account = ProfileSteps.signIn(true);
        Activity edit = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), UserInfoEditActivity.class));
        EditText nick = edit.findViewById(R.id.nick);
        assertEquals(account.name, nick.getText().toString());
        // Right after opening, every field equals the stored profile, so save starts disabled.
        assertTrue(!edit.findViewById(R.id.title_right_tv).isEnabled());
        nick.setText("别名");
        assertTrue(edit.findViewById(R.id.title_right_tv).isEnabled());
        // Typing the stored name back disables save again, so the button follows a comparison with
        // the stored values, not merely whether an edit happened.
        nick.setText(account.name);
        assertTrue(!edit.findViewById(R.id.title_right_tv).isEnabled());
    }
}
