/*
 * Robolectric tests of the PK list in PkActivity, reached through its route just as the app
 * navigates to it. PKs are created by other accounts through PkTestSupport, and PkRoutes.passTime
 * moves the server clock so that some of them end. The list's layout is a header at position 0,
 * the running title, the running rows, the finished title, and then the finished rows. Two helpers
 * read it. row() polls the bound children for a text. positionOf binds every adapter position, so
 * rows off-screen are found too.
 */
package com.module.pk;

import static com.module.pk.PkTestSupport.await;
import static com.module.pk.PkTestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import com.module.common.web.WebViewActivity;
import com.module.pk.detail.PKDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.AppHost;
import backend.BackendServer;
import backend.PkRoutes;

@RunWith(RobolectricTestRunner.class)
public class PkListTest {

    /** Opens the list through its route, as the home screen's PK tab and a PK card do. */
    private RecyclerView open() throws Exception {
        // Navigation only starts an intent; it is captured and launched below so the test holds
        // the created activity.
        ARouter.getInstance().build("/pk/main/index").navigation();
        Intent intent = AppHost.awaitStarted(i -> true, 1000);
        assertEquals(PkActivity.class.getName(), intent.getComponent().getClassName());
        return AppHost.launch(intent).findViewById(R.id.pk_list);
    }

    private static View row(RecyclerView list, String text) throws InterruptedException {
        // A one-element array lets the polling lambda hand back the row, since a lambda cannot
        // assign a local variable.
        View[] found = new View[1];
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (findText(list.getChildAt(i), text) != null) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        // The await result is ignored, so the method returns null when no bound row shows the text
        // within 10 s; callers assert on that null.
        return found[0];
    }

    @Test
    public void theListShowsTheRunningPksUnderTheirTitle() throws Exception {
        BackendServer.Account owner = PkTestSupport.account(100);
        PkTestSupport.createPk(owner, 101, 1, 0, "");
        PkTestSupport.signIn(0);

        RecyclerView list = open();

        // Rows are found by the owner label followed by the owner's name, which makes each row
        // unique per account.
        View row = row(list, "房主：" + owner.name);
        assertNotNull("the new PK is not listed", row);
        assertNotNull(findText(list, "进行中的PK"));
        assertNotNull(findText(row, "推币机"));
    }

    @Test
    public void searchingAPkIdShowsOnlyThatPk() throws Exception {
        BackendServer.Account first = PkTestSupport.account(100);
        BackendServer.Account second = PkTestSupport.account(100);
        // Two PKs by different owners; searching the first one's id must leave only its row.
        int wanted = PkTestSupport.createPk(first, 101, 1, 0, "");
        PkTestSupport.createPk(second, 102, 1, 0, "");
        PkTestSupport.signIn(0);
        RecyclerView list = open();
        assertNotNull(row(list, "房主：" + second.name));

        View header = list.findViewHolderForAdapterPosition(0).itemView;
        ((EditText) header.findViewById(R.id.pk_search_et)).setText(String.valueOf(wanted));
        header.findViewById(R.id.pk_click_search).performClick();

        // header, running title, the PK, finished title
        assertTrue(await(() -> list.getAdapter().getItemCount() == 4));
        assertNotNull(row(list, "房主：" + first.name));
        // The other owner's row must be gone from the list entirely, not just scrolled away.
        assertEquals(null, findText(list, "房主：" + second.name));
    }

    @Test
    public void theRulesButtonOpensTheRulesPage() throws Exception {
        PkTestSupport.signIn(0);
        RecyclerView list = open();
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(0) != null));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pk_shuoming).performClick();

        Intent next = AppHost.awaitStarted(i -> true, 1000);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The rules page URL is the backend's base URL plus app/rule/pk/rule.html, passed under
        // WebViewActivity.EXTRA_URL.
        assertEquals(AppHost.backend().baseUrl() + "app/rule/pk/rule.html", next.getStringExtra(WebViewActivity.EXTRA_URL));
    }

    @Test
    public void aRunningRowOpensItsDetailAndItsButtonTheJoinScreen() throws Exception {
        BackendServer.Account owner = PkTestSupport.account(100);
        int pkId = PkTestSupport.createPk(owner, 101, 1, 0, "");
        PkTestSupport.signIn(0);
        View row = row(open(), "房主：" + owner.name);

        row.performClick();
        Intent detail = AppHost.awaitStarted(i -> true, 1000);
        assertEquals(PKDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(pkId, detail.getIntExtra("pkId", 0));
        // Running rows open the detail with type 1.
        assertEquals(1, detail.getIntExtra("type", 0));

        row.findViewById(R.id.pk_join_btn).performClick();
        Intent join = AppHost.awaitStarted(i -> true, 1000);
        assertEquals(PkJoinActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(pkId, join.getIntExtra("id", 0));
        // The PK was created with an empty password, so the row's join button passes an empty psw.
        assertEquals("", join.getStringExtra("psw"));
    }

    @Test
    public void aFinishedRowOpensTheFinishedDetail() throws Exception {
        BackendServer.Account owner = PkTestSupport.account(100);
        int pkId = PkTestSupport.createPk(owner, 101, 1, 0, "");
        // Two days exceeds the 24 h run, so the PK appears under the finished title.
        PkRoutes.passTime(2 * 24 * 60 * 60);
        PkTestSupport.signIn(0);
        RecyclerView list = open();
        View row = row(list, "房主：" + owner.name);
        assertNotNull(row);
        assertNotNull(findText(list, "已结束的PK"));

        row.performClick();
        Intent detail = AppHost.awaitStarted(i -> true, 1000);
        assertEquals(PKDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(pkId, detail.getIntExtra("pkId", 0));
        // Finished rows open the detail with type 2.
        assertEquals(2, detail.getIntExtra("type", 0));
    }

    /** The adapter position whose row shows the text, bound the way the list binds it. */
    private static int positionOf(RecyclerView list, String text) {
        // Each position is bound into a new holder of its view type, so rows not laid out on
        // screen are checked too. This costs one view creation per item and returns -1 when no row
        // shows the text.
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int pos = 0; pos < adapter.getItemCount(); pos++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(pos));
            adapter.bindViewHolder(holder, pos);
            if (findText(holder.itemView, text) != null) {
                return pos;
            }
        }
        return -1;
    }

    @Test
    public void loadingMorePutsTheNextRunningPksAboveTheFinishedTitle() throws Exception {
        // The clock moves before any PK is made, so all eleven made below start from the moved
        // time and are running.
        PkRoutes.passTime(2 * 24 * 60 * 60);
        BackendServer.Account oldest = PkTestSupport.account(100);
        PkTestSupport.createPk(oldest, 101, 1, 0, "");
        // Ten newer PKs fill the first page, pushing the oldest one to the next page.
        for (int i = 0; i < 10; i++) {
            PkTestSupport.createPk(PkTestSupport.account(100), 101, 1, 0, "");
        }
        PkTestSupport.signIn(0);
        PkActivity activity = Robolectric.buildActivity(PkActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.pk_list);
        // The first page is at least 13 items: header, running title, ten running PKs and the
        // finished title.
        assertTrue(await(() -> list.getAdapter().getItemCount() > 12));
        // -1 shows the oldest PK is not on the first page.
        assertEquals(-1, positionOf(list, "房主：" + oldest.name));

        SmartRefreshLayout refresh = activity.findViewById(R.id.pk_refresh);
        // Loading more is started only once the refresh layout is idle, so it does not overlap the
        // first load.
        assertTrue(await(() -> refresh.getState() == RefreshState.None));
        refresh.autoLoadMore();

        assertTrue(await(() -> positionOf(list, "房主：" + oldest.name) > 0));
        // header, running title, the first page's 10 running PKs, then the next page's
        assertEquals(12, positionOf(list, "房主：" + oldest.name));
        // The finished title follows right after, at 13, so the new running rows were added above
        // it rather than after it.
        assertEquals(13, positionOf(list, "已结束的PK"));
    }
}
