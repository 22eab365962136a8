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

import com.module.common.web.WebViewActivity;
import com.module.pk.detail.PKDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.AppHost;
import backend.BackendServer;
import backend.PkRoutes;

@RunWith(RobolectricTestRunner.class)
public class PkListTest {

    private RecyclerView open() {
        PkActivity activity = Robolectric.buildActivity(PkActivity.class).setup().get();
        return activity.findViewById(R.id.pk_list);
    }

    private static View row(RecyclerView list, String text) throws InterruptedException {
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
        return found[0];
    }

    @Test
    public void theListShowsTheRunningPksUnderTheirTitle() throws Exception {
        BackendServer.Account owner = PkTestSupport.account(100);
        PkTestSupport.createPk(owner, 101, 1, 0, "");
        PkTestSupport.signIn(0);

        RecyclerView list = open();

        View row = row(list, "房主：" + owner.name);
        assertNotNull("the new PK is not listed", row);
        assertNotNull(findText(list, "进行中的PK"));
        assertNotNull(findText(row, "推币机"));
    }

    @Test
    public void searchingAPkIdShowsOnlyThatPk() throws Exception {
        BackendServer.Account first = PkTestSupport.account(100);
        BackendServer.Account second = PkTestSupport.account(100);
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
        assertEquals(1, detail.getIntExtra("type", 0));

        row.findViewById(R.id.pk_join_btn).performClick();
        Intent join = AppHost.awaitStarted(i -> true, 1000);
        assertEquals(PkJoinActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(pkId, join.getIntExtra("id", 0));
        assertEquals("", join.getStringExtra("psw"));
    }

    @Test
    public void aFinishedRowOpensTheFinishedDetail() throws Exception {
        BackendServer.Account owner = PkTestSupport.account(100);
        int pkId = PkTestSupport.createPk(owner, 101, 1, 0, "");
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
        assertEquals(2, detail.getIntExtra("type", 0));
    }
}
