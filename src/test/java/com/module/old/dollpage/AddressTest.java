/*
 * Robolectric tests of the shipping-address screens, run against the shop routes of the in-process
 * backend. Screens are reached as a user reaches them: apply shipping through
 * ShippingTest.applyShipped and MyDollTest.myDolls, and the address list through the settings row
 * in select(). Each step taps a control, picks up the started activity with Shop.open, fills or
 * reads it, and on save waits for it to finish. Shop.returnResult then hands the child's result to
 * the screen that opened it, which is expected to refresh; ShopRoutes.addressReceivers shows what
 * the backend saved.
 */
package com.module.old.dollpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.module.old.R;
import com.module.old.activity.dollpage.AddAddressActivity;
import com.module.old.activity.dollpage.ApplyShippedActivity;
import com.module.old.activity.dollpage.SelectAddressActivity;
import com.module.old.activity.dollpage.UpdateAddressActivity;
import com.module.other.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.BackendServer;
import backend.ShopRoutes;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /** No address yet on apply shipping: add one (region from the picker); it is listed and shown. */
    @Test
    public void anAddedAddressIsListedAndShown() throws Exception {
        BackendServer.Account account = Shop.signIn();
        // Set up through ShopRoutes.play before the doll list is read for apply shipping.
        ShopRoutes.play(account, "小熊", true, 0, 0);
        ApplyShippedActivity apply = ShippingTest.applyShipped(MyDollTest.myDolls());
        // With no saved address, the empty-address row is shown.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.noAddressRl).getVisibility());
        Shop.click(apply, R.id.btn_add_address);
        AddAddressActivity add = Shop.open(AddAddressActivity.class);
        assertEquals("新增地址", Shop.text(add, R.id.title_tv));
        fill(add, "李四", "13800001111", "人民路8号");
        Shop.click(add, R.id.addressEt);
        // The region picker is the latest popup window; committing it unchanged fills the field
        // with the region it starts on.
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        picker.getContentView().findViewById(R.id.btn_commit).performClick();
        assertTrue(Shop.text(add, R.id.addressEt).startsWith("北京市/"));
        Shop.click(add, R.id.btn_save);
        assertTrue(Shop.await(add::isFinishing));
        assertEquals("添加成功", Shop.toast());
        // Exactly one address is now saved on the backend.
        assertEquals(Arrays.asList("李四"), ShopRoutes.addressReceivers(account));

        // Delivers the add page's result to apply shipping, which then shows the new receiver and
        // phone joined by two spaces.
        Shop.returnResult(apply, add);
        assertTrue(Shop.await(() -> Shop.text(apply, R.id.name_phone_tv).equals("李四  13800001111")));
        assertEquals(View.GONE, apply.findViewById(R.id.noAddressRl).getVisibility());
    }

    /** The address form names the first missing or wrong field and sends nothing. */
    @Test
    public void theAddressFormChecksItsFields() throws Exception {
        BackendServer.Account account = Shop.signIn();
        SelectAddressActivity select = select();
        Shop.click(select, R.id.btn_add_address);
        AddAddressActivity add = Shop.open(AddAddressActivity.class);
        Shop.click(add, R.id.btn_save);
        // With every field empty, the first complaint is about the receiver; each later save names
        // the next field still missing or wrong.
        assertEquals("请填写收货人", Shop.toast());
        // Five digits are refused as a phone.
        fill(add, "李四", "12345", "");
        Shop.click(add, R.id.btn_save);
        assertEquals("请填写正确的联系电话", Shop.toast());
        fill(add, "李四", "13800001111", "");
        Shop.click(add, R.id.btn_save);
        assertEquals("请填写地区", Shop.toast());
        ((EditText) add.findViewById(R.id.addressEt)).setText("北京市/北京市/东城区");
        Shop.click(add, R.id.btn_save);
        assertEquals("请填写详细地址", Shop.toast());
        // All fields are now filled, yet the dashed phone is still refused.
        fill(add, "李四", "138-0000-1111", "东城区1号");
        Shop.click(add, R.id.btn_save);
        assertEquals("请填写正确的联系电话", Shop.toast());
        // None of the saves reached the backend.
        assertTrue(ShopRoutes.addressReceivers(account).isEmpty());
    }

    /** Settings "my address": the default is shown, the others listed; tapping one makes it the default. */
    @Test
    public void selectingAnAddressMakesItTheDefault() throws Exception {
        BackendServer.Account account = Shop.signIn();
        Shop.address(account, "张三");
        Shop.address(account, "李四");
        SelectAddressActivity select = select();
        // Of two saved addresses, the one added last is shown as the default and the list holds
        // the other, so its count is 1.
        assertTrue(Shop.await(() -> Shop.text(select, R.id.name_phone_tv).startsWith("李四")));
        ListView others = select.findViewById(R.id.listview);
        assertTrue(Shop.await(() -> others.getAdapter().getCount() == 1));
        // Tapping position 0, the only other address, makes it the default.
        others.performItemClick(null, 0, 0);
        assertTrue(Shop.await(() -> Shop.text(select, R.id.name_phone_tv).startsWith("张三")));
        // Both addresses are still saved; only the default changed.
        assertEquals(Arrays.asList("张三", "李四"), ShopRoutes.addressReceivers(account));
    }

    /** 修改地址 → edit the shown address in the form; the update page shows the change. */
    @Test
    public void anEditedAddressIsUpdated() throws Exception {
        BackendServer.Account account = Shop.signIn();
        Shop.address(account, "张三");
        SelectAddressActivity select = select();
        assertTrue(Shop.await(() -> Shop.text(select, R.id.name_phone_tv).startsWith("张三")));
        Shop.click(select, R.id.title_right_tv);
        UpdateAddressActivity update = Shop.open(UpdateAddressActivity.class);
        // The update page shows the receiver and the phone that Shop.address saved, joined by two
        // spaces.
        assertEquals("张三  13912345678", Shop.text(update, R.id.name_phone_tv));
        Shop.click(update, R.id.update_img);
        AddAddressActivity edit = Shop.open(AddAddressActivity.class);
        assertEquals("修改地址", Shop.text(edit, R.id.title_tv));
        // The edit form opens filled from the shown address, region included.
        assertEquals("北京市/北京市/东城区", Shop.text(edit, R.id.addressEt));
        ((EditText) edit.findViewById(R.id.nameEt)).setText("张三丰");
        Shop.click(edit, R.id.btn_save);
        assertTrue(Shop.await(edit::isFinishing));
        assertEquals("修改成功", Shop.toast());
        // An edit finishes with result code 102; picking an address for shipping finishes with
        // 101.
        assertEquals(102, shadowOf(edit).getResultCode());

        Shop.returnResult(update, edit);
        assertTrue(Shop.await(() -> Shop.text(update, R.id.name_phone_tv).startsWith("张三丰")));
        // The edit replaced the address: there is one receiver, with the new name.
        assertEquals(Arrays.asList("张三丰"), ShopRoutes.addressReceivers(account));
    }

    /** On apply shipping the address row opens the choice; the picked address is the one shipped to. */
    @Test
    public void anotherAddressIsPickedForShipping() throws Exception {
        BackendServer.Account account = Shop.signIn();
        ShopRoutes.play(account, "小熊", true, 0, 0);
        Shop.address(account, "张三");
        Shop.address(account, "李四");
        ApplyShippedActivity apply = ShippingTest.applyShipped(MyDollTest.myDolls());
        assertTrue(Shop.await(() -> Shop.text(apply, R.id.name_phone_tv).startsWith("李四")));
        Shop.click(apply, R.id.address_ll);
        SelectAddressActivity select = Shop.open(SelectAddressActivity.class);
        ListView others = select.findViewById(R.id.listview);
        assertTrue(Shop.await(() -> others.getAdapter().getCount() == 1));
        others.performItemClick(null, 0, 0);
        assertTrue(Shop.await(select::isFinishing));
        assertEquals(101, shadowOf(select).getResultCode());

        Shop.returnResult(apply, select);
        // The shipping screen is read right after the result is handed over, with no wait.
        assertEquals("张三  13912345678", Shop.text(apply, R.id.name_phone_tv));
    }

    /**
     * Opens the address list from the settings row and waits until its loadingShown flag clears,
     * so the list has loaded before callers read it.
     */
    static SelectAddressActivity select() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Shop.click(settings, com.module.other.R.id.address_rl);
        SelectAddressActivity select = Shop.open(SelectAddressActivity.class);
        assertTrue(Shop.await(() -> !select.loadingShown));
        return select;
    }

    /**
     * Sets receiver, phone and detail; the region field is left as it is.
     */
    static void fill(AddAddressActivity add, String name, String phone, String detail) {
        ((EditText) add.findViewById(R.id.nameEt)).setText(name);
        ((EditText) add.findViewById(R.id.phoneEt)).setText(phone);
        ((EditText) add.findViewById(R.id.detailEt)).setText(detail);
    }
}
