/*
 * Robolectric tests of the address screens reached from the my tab, and of the address chooser
 * that an order opens. setUp signs in as user 42, answers the account lookup, and gives
 * getMemberAddress two addresses before the main screen starts: HOME as the default and OFFICE
 * not. Tests that need another list replace that answer before the screen that requests it. The
 * test instance can subscribe to EventBus to collect Address events into chosen. Steps whose
 * requests finish later are awaited with until or TestBackend.idle before any assertion.
 */
package com.nordador.kaminshenghuo.ui.my.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.Screens;
import com.nordador.kaminshenghuo.TestBackend;
import com.nordador.kaminshenghuo.enety.Address;
import com.nordador.kaminshenghuo.ui.address.ChooseAddressActivity;
import com.nordador.kaminshenghuo.ui.main.MainActivity;
import com.nordador.kaminshenghuo.ui.my.MyFragment2;
import com.nordador.kaminshenghuo.ui.my.MyTabTest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.nordador.kaminshenghuo.Screens.click;
import static com.nordador.kaminshenghuo.Screens.itemText;
import static com.nordador.kaminshenghuo.Screens.shown;
import static com.nordador.kaminshenghuo.Screens.text;
import static com.nordador.kaminshenghuo.Screens.toast;
import static com.nordador.kaminshenghuo.Screens.type;
import static com.nordador.kaminshenghuo.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Addresses from the my tab (list, add, edit, delete, default) and choosing one for an order. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * HOME is the default address (isdefault T) and OFFICE, id 2, is not; the default-and-delete
     * test swaps them by replacing the quoted T or F.
     */
    private static final String HOME = "{\"id\":1,\"name\":\"王小明\",\"mobile\":\"13800000000\",\"phone\":\"13800000000\","
            + "\"address\":\"浙江省杭州市\",\"pcas_detail\":\"文三路1号\",\"isdefault\":\"T\"}";
    private static final String OFFICE = "{\"id\":2,\"name\":\"王小明\",\"mobile\":\"13900000000\",\"phone\":\"13900000000\","
            + "\"address\":\"浙江省杭州市\",\"pcas_detail\":\"西湖大道8号\",\"isdefault\":\"F\"}";

    /**
     * Addresses received from EventBus while this instance is registered, in arrival order.
     */
    private final List<Address> chosen = new ArrayList<>();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestBackend.reset();
        Screens.signIn("42", "13800000000");
        TestBackend.answer("/app/member/findAccountByUid", TestBackend.data(String.format(MyTabTest.ACCOUNT, "T")));
        TestBackend.answer("/app/member/address/getMemberAddress", TestBackend.items(HOME, OFFICE));
        main = Screens.start();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
        // Only the chooser test registers this instance on the shared default bus, hence the check
        // before unregistering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onAddress(Address address) {
        // A @Subscribe method without a thread mode runs on the posting thread, so the address is
        // already in chosen when the click that posted it returns.
        chosen.add(address);
    }

    private AddressActivity addresses() {
        // Opens the my tab and taps its address row; follow returns the AddressActivity that tap
        // started.
        click(Screens.tab(main, R.id.linear_my, MyFragment2.class).getView().findViewById(R.id.tv_address));
        return Screens.follow(AddressActivity.class);
    }

    @Test
    public void listsAddsAndEditsAddresses() {
        AddressActivity addresses = addresses();
        RecyclerView list = addresses.findViewById(R.id.rcv_address_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // The second row shows OFFICE's mobile and joins address and pcas_detail with nothing
        // between them: 浙江省杭州市 followed by 西湖大道8号.
        assertEquals("13900000000", itemText(list, 1, R.id.tv_address_phone));
        assertEquals("浙江省杭州市西湖大道8号", itemText(list, 1, R.id.tv_address));

        click(addresses, R.id.tv_right_title);
        // The add screen's Intent is kept so that its result can later be delivered to the list
        // screen for that same request.
        Intent addIntent = Screens.started(AddNewAddressActivity.class);
        AddNewAddressActivity add = Screens.open(addIntent);
        assertEquals("添加新地址", text(add, R.id.tv_title));
        TestBackend.answer("/app/member/address/addMemberAddress", TestBackend.data("{}"));
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "13700000000");
        type(add, R.id.et_region, "上海市");
        type(add, R.id.et_detail, "南京路2号");
        click(add, R.id.tv_save);
        assertEquals("保存成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The longer list must be answered before the result is delivered, because the list
        // reloads on RESULT_OK; the new item becomes row 2.
        TestBackend.answer("/app/member/address/getMemberAddress", TestBackend.items(HOME, OFFICE,
                "{\"id\":3,\"name\":\"李四\",\"mobile\":\"13700000000\",\"address\":\"上海市\",\"pcas_detail\":\"南京路2号\"}"));
        shadowOf(addresses).receiveResult(addIntent, Activity.RESULT_OK, null);
        TestBackend.idle();
        assertEquals("李四", itemText(list, 2, R.id.tv_address_name));

        // Editing OFFICE opens the same activity in edit mode, filled from the row, with the
        // default box unchecked because isdefault is F.
        click(shown(list, 1).findViewById(R.id.tv_edit));
        AddNewAddressActivity edit = Screens.follow(AddNewAddressActivity.class);
        assertEquals("编辑收货地址", text(edit, R.id.tv_title));
        assertEquals("西湖大道8号", text(edit, R.id.et_detail));
        assertFalse(((CheckBox) edit.findViewById(R.id.cb_default)).isChecked());
    }

    @Test
    public void deletesAnAddressAndMakesAnotherTheDefault() {
        AddressActivity addresses = addresses();
        RecyclerView list = addresses.findViewById(R.id.rcv_address_list);
        // These two paths are answered exactly as the until and contains checks below expect them
        // to be recorded.
        TestBackend.answer("/delMemberAddressById", "{\"code\":200,\"msg\":\"ok\"}");
        TestBackend.answer("/setDefMemberAddress", "{\"code\":200,\"msg\":\"ok\"}");

        click(shown(list, 1).findViewById(R.id.tv_checkbox_default));
        assertEquals("修改默认地址", Screens.dialogMessage());
        // The swapped list is answered before confirming, so the reload after the default change
        // already sees OFFICE as T.
        TestBackend.answer("/app/member/address/getMemberAddress",
                TestBackend.items(HOME.replace("\"T\"", "\"F\""), OFFICE.replace("\"F\"", "\"T\"")));
        Screens.confirm();
        // Waits until setDefMemberAddress has been requested and a getMemberAddress request
        // follows it, so that the adapter holds the reloaded list.
        until(() -> TestBackend.paths.contains("/setDefMemberAddress")
                && TestBackend.paths.lastIndexOf("/app/member/address/getMemberAddress") > TestBackend.paths.indexOf("/setDefMemberAddress"));
        // Row 1 is OFFICE, and its isdefault, read straight from the adapter data, is now T.
        assertEquals("T", ((Address) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(1)).getIsdefault());

        click(shown(list, 0).findViewById(R.id.tv_delete));
        assertEquals("删除收货地址", Screens.dialogMessage());
        // With an empty list as the next answer, deleting HOME leads to the empty view and hides
        // the title's right-hand action.
        TestBackend.answer("/app/member/address/getMemberAddress", TestBackend.items());
        Screens.confirm();
        until(() -> addresses.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertTrue(TestBackend.paths.contains("/delMemberAddressById"));
        assertEquals(View.GONE, addresses.findViewById(R.id.tv_right_title).getVisibility());
    }

    @Test
    public void newAddressChecksItsFieldsAndShowsTheBackendRefusal() {
        // Overrides setUp's two addresses so the list opens empty and offers tv_add_address.
        TestBackend.answer("/app/member/address/getMemberAddress", TestBackend.items());
        AddressActivity addresses = addresses();
        assertEquals(View.VISIBLE, addresses.findViewById(R.id.rl_empty).getVisibility());
        click(addresses, R.id.tv_add_address);
        AddNewAddressActivity add = Screens.follow(AddNewAddressActivity.class);

        // Save checks name, phone, region, then detail, reporting one failure per tap, and a
        // seven-digit phone fails the phone check. None of these taps may reach addMemberAddress.
        click(add, R.id.tv_save);
        assertEquals("请输入收货人姓名", toast());
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_phone, "1370000");
        click(add, R.id.tv_save);
        assertEquals("请输入正确的手机号", toast());
        type(add, R.id.et_phone, "13700000000");
        click(add, R.id.tv_save);
        assertEquals("请输入所在地区", toast());
        type(add, R.id.et_region, "上海市");
        click(add, R.id.tv_save);
        assertEquals("请输入详细地址", toast());
        assertFalse(TestBackend.paths.contains("/app/member/address/addMemberAddress"));

        // A code 500 reply is shown by its msg, and the form stays open.
        TestBackend.answer("/app/member/address/addMemberAddress", "{\"code\":500,\"msg\":\"地址超出配送范围\"}");
        type(add, R.id.et_detail, "南京路2号");
        click(add, R.id.tv_save);
        assertEquals("地址超出配送范围", toast());
        assertFalse(add.isFinishing());
    }

    /** An order (OrderConfirmActivity) opens the chooser with its current address id; the tapped one goes back by EventBus. */
    @Test
    public void choosingAnAddressForAnOrderSendsItBack() {
        // Registered here so that onAddress collects what the chooser posts.
        EventBus.getDefault().register(this);
        Intent intent = new Intent(main, ChooseAddressActivity.class);
        // id 2 is the order's current address, which the chooser marks as checked: row 1, OFFICE,
        // not row 0.
        intent.putExtra("id", 2);
        ChooseAddressActivity choose = Screens.open(intent);
        RecyclerView list = choose.findViewById(R.id.rcv_address_list);
        // This answer is set after this chooser has loaded the two addresses, so it only affects
        // the second chooser opened below from the same Intent.
        TestBackend.answer("/app/member/address/getMemberAddress", TestBackend.items());

        assertEquals("选择收货地址", text(choose, R.id.tv_title));
        assertEquals("浙江省杭州市文三路1号", itemText(list, 0, R.id.tv_address));
        // HOME shows the default label because its isdefault is T.
        assertEquals(View.VISIBLE, Screens.bound(list, 0).findViewById(R.id.tv_default).getVisibility());
        assertFalse(((Address) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).isChecked());
        assertTrue(((Address) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(1)).isChecked());

        // Tapping row 0 posts HOME through EventBus and finishes the chooser.
        click(shown(list, 0));
        assertEquals(1, chosen.size());
        assertEquals("文三路1号", chosen.get(0).getPcas_detail());
        assertTrue(choose.isFinishing());

        // The same Intent, now with an empty list answer: the empty view shows, and its add button
        // starts the add screen.
        ChooseAddressActivity none = Screens.open(intent);
        assertEquals(View.VISIBLE, none.findViewById(R.id.rl_empty).getVisibility());
        click(none, R.id.tv_add_address);
        Screens.started(AddNewAddressActivity.class);
    }
}
