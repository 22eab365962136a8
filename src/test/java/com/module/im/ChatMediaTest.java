package com.module.im;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.module.im.chat.ChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import alsaZa.IY1.il.network.ServiceCreator;
import backend.BackendServer;
import backend.ChatRoutes;
import core.common.im.util.FileUtil;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ImSteps.KeepingJobScheduler.class)
public class ChatMediaTest {

    @After
    public void tokensValidAgain() {
        ChatRoutes.tokenSeconds = 3600;
        ImSteps.closeChats();
    }

    private static ChatActivity openChatWithGallery() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return ImSteps.openChat();
    }

    /** Picks a file in the gallery the picture selector opens (image or video button); returns the picked file. */
    private static File pick(ChatActivity chat, int button, String mime, long size) throws Exception {
        chat.findViewById(R.id.chat_btn_more).performClick();
        chat.findViewById(button).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(mime, gallery.intent.getType());
        File file = new File(chat.getCacheDir(), "picked" + System.nanoTime() + (mime.startsWith("image") ? ".jpg" : ".mp4"));
        if (size > 0) {
            try (RandomAccessFile sparse = new RandomAccessFile(file, "rw")) {
                sparse.setLength(size);
            }
        } else {
            Files.write(file.toPath(), ("bytes of " + file.getName()).getBytes());
        }
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ImSteps.waitFor(() -> false, 200);
        return file;
    }

    private static View row(ChatActivity chat) {
        return ((RecyclerView) chat.findViewById(R.id.chat_list)).getChildAt(0);
    }

    private static boolean shown(View row, int id) {
        return row.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static ChatRoutes.Msg lastStored(BackendServer.Account account) {
        java.util.List<ChatRoutes.Msg> msgs = ChatRoutes.conversation(account.uid, ChatRoutes.gameUid(ChatRoutes.SERVICE_UID));
        return msgs.isEmpty() ? null : msgs.get(msgs.size() - 1);
    }

    private static byte[] fetch(String url) throws Exception {
        try (Response response = ServiceCreator.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful() ? response.body().bytes() : null;
        }
    }

    /** I8: a picked picture shows as my image row, uploading; once uploaded the spinner goes and the server has it. */
    @Test
    public void sendImage() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        ChatActivity chat = openChatWithGallery();

        pick(chat, R.id.chat_opt_pic, "image/*", 0);
        assertTrue(shown(row(chat), R.id.chat_msg_progress));
        ImSteps.runJobs();

        assertTrue(ImSteps.waitFor(() -> !shown(row(chat), R.id.chat_msg_progress) && !shown(row(chat), R.id.chat_msg_failed), 10000));
        assertEquals(1, lastStored(account).msgType);
        assertTrue(lastStored(account).content.startsWith(ChatRoutes.FILE_PREFIX));
    }

    /** I9: a picked video is sent the same way as a video message; one over 40 MB is refused. */
    @Test
    public void sendVideoAndRefuseTooLarge() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        ChatActivity chat = openChatWithGallery();

        pick(chat, R.id.chat_opt_video, "video/*", 1024 * 1024 * 40 + 1);
        assertEquals("文件超过40M，不支持上传此文件", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.chat_list)).getAdapter().getItemCount());

        pick(chat, R.id.chat_opt_video, "video/*", 0);
        assertTrue(shown(row(chat), R.id.chat_msg_progress));
        ImSteps.runJobs();
        assertTrue(ImSteps.waitFor(() -> !shown(row(chat), R.id.chat_msg_progress), 10000));
        assertEquals(2, lastStored(account).msgType);
    }

    /** I10: the upload worker stores the file under the token's key, which the storage serves back; a local copy is kept. */
    @Test
    public void uploadWorkerStoresAndServesTheFile() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        ChatActivity chat = openChatWithGallery();

        File picked = pick(chat, R.id.chat_opt_pic, "image/*", 0);
        ImSteps.runJobs();
        assertTrue(ImSteps.waitFor(() -> lastStored(account) != null, 10000));

        String url = lastStored(account).content;
        assertTrue(url, url.startsWith(ChatRoutes.FILE_PREFIX + "chat/" + account.uid + "/"));
        assertArrayEquals(Files.readAllBytes(picked.toPath()), fetch(url));
        // the copy is made when the upload's reply comes back, after the server stored the message
        assertTrue(ImSteps.waitFor(() -> new File(FileUtil.getCacheDirPath(chat) + url.hashCode() + ".mp4").exists(), 10000));
    }

    /** I12: an upload that fails three times shows the failed mark; tapping it uploads again. */
    @Test
    public void failedUploadIsRetriedByTap() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        ChatActivity chat = openChatWithGallery();
        ChatRoutes.tokenSeconds = -60; // the server hands out tokens already expired

        pick(chat, R.id.chat_opt_pic, "image/*", 0);
        ImSteps.runJobs();
        assertTrue(ImSteps.waitFor(() -> shown(row(chat), R.id.chat_msg_failed), 10000));
        assertEquals(null, lastStored(account));

        ChatRoutes.tokenSeconds = 3600;
        row(chat).findViewById(R.id.chat_msg_failed).performClick();
        assertTrue(shown(row(chat), R.id.chat_msg_progress));
        ImSteps.runJobs();
        assertTrue(ImSteps.waitFor(() -> !shown(row(chat), R.id.chat_msg_progress) && !shown(row(chat), R.id.chat_msg_failed), 10000));
        assertEquals(1, lastStored(account).msgType);
    }

    /** I13: tapping a picture opens the preview of it. */
    @Test
    public void imagePreview() throws Exception {
        ImSteps.signedIn();
        ChatActivity chat = openChatWithGallery();
        File picked = pick(chat, R.id.chat_opt_pic, "image/*", 0);

        row(chat).findViewById(R.id.chat_msg_img).performClick();
        Intent preview = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals("image/*", preview.getType());
        assertEquals(picked.getPath(), preview.getData().getPath());
    }

    /** I11 + I14: a video from the service (bytes that are not UTF-8) is downloaded intact; it plays only once downloaded. */
    @Test
    public void historyVideoDownloadsThenPlays() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "service.mp4");
        byte[] bytes = new byte[64];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) (0x80 + i * 3);
        Files.write(video.toPath(), bytes);
        AtomicBoolean stored = new AtomicBoolean();
        String key = "service/" + account.uid + ".mp4";
        new com.qiniu.android.storage.UploadManager(null).put(video, key, "service-token", (k, info, res) -> stored.set(info.isOK()), null);
        assertTrue(ImSteps.waitFor(stored::get, 10000));
        ChatRoutes.serviceSays(account.uid, 2, ChatRoutes.FILE_PREFIX + key);

        ChatActivity chat = ImSteps.openChat();
        View row = row(chat);
        assertTrue(shown(row, R.id.chat_msg_progress));
        row.findViewById(R.id.chat_msg_video_bg).performClick();
        assertEquals("正在下载..，请稍后播放", ShadowToast.getTextOfLatestToast());

        ImSteps.runJobs();
        assertTrue(ImSteps.waitFor(() -> !shown(row(chat), R.id.chat_msg_progress), 10000));
        row(chat).findViewById(R.id.chat_msg_video_bg).performClick();
        Intent play = shadowOf(chat).getNextStartedActivity();
        assertNotNull(play);
        assertEquals("video/*", play.getType());
        assertArrayEquals(bytes, Files.readAllBytes(new File(play.getData().getPath()).toPath()));
    }

    /** A history video the file host does not have (404) is not left in the cache as if downloaded. */
    @Test
    public void missingHistoryVideoIsNotCached() throws Exception {
        BackendServer.Account account = ImSteps.signedIn();
        new com.qiniu.android.storage.UploadManager(null); // starts the file host
        String url = ChatRoutes.FILE_PREFIX + "service/missing" + account.uid + ".mp4";
        ChatRoutes.serviceSays(account.uid, 2, url);
        ChatActivity chat = ImSteps.openChat();
        ImSteps.runJobs();
        assertTrue(ImSteps.waitFor(() -> !shown(row(chat), R.id.chat_msg_progress), 10000));
        org.junit.Assert.assertFalse(new File(chat.getCacheDir(), url.hashCode() + ".mp4").exists());
    }
}
