/*
 * Robolectric tests of the wallet screen reached from the Mine page: paying and returning a
 * deposit, paging the bill list, and binding an account before a withdrawal. Backend state is
 * prepared through call and server.payNotify; each order is created unpaid and becomes paid only
 * once its code is notified. The wallet helper opens the screen and waits for the expected balance
 * and deposit. payByAlipay drives the pay dialog and then notifies the order that the dialog
 * created.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.event.PayEventBean;
import com.galtemex.renji.fragment.MineFragment;
import com.galtemex.renji.fragment.MinePageTest;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** J38: the wallet. */
public class WalletTest extends AppTest {

    /**
     * Waiting for both exact amounts, formatted like 0.00, ensures the screen shows data loaded
     * after the latest backend change rather than an earlier value.
     */
    private static WalletActivity wallet(MineFragment mine, String balance, String deposit) {
        WalletActivity wallet = MinePageTest.open(mine, R.id.mine_wallet, WalletActivity.class);
        waitFor("the wallet", () -> text(wallet, R.id.wallet_kyye_shu).equals(balance)
                && text(wallet, R.id.wallet_yajin_shu).equals(deposit));
        return wallet;
    }

    /** Pays the order the pay popup offers with Alipay, which answers unpaid; then the provider's notice. */
    private static JsonObject payByAlipay(String token) {
        Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.submit).performClick();
        // The 取消支付 toast shows the pay step returned without paying, so the order exists but is
        // still unpaid.
        waitFor("the payment", () -> "取消支付".equals(toast()));
        // Status 1 selects orders not yet paid; row 0 is the one this payment just created, and
        // the notice then marks it paid by its code.
        JsonObject order = call(token, "rjOrder/findMyList", "{\"orderBelong\":0,\"status\":\"1\"}")
                .getAsJsonArray().get(0).getAsJsonObject();
        server.payNotify(order.get("code").getAsString());
        return order;
    }

    @Test
    public void paysADepositAndReturnsItToTheBalance() {
        String token = loggedIn();
        MineFragment mine = MinePageTest.minePage();
        WalletActivity wallet = wallet(mine, "0.00", "0.00");
        wallet.findViewById(R.id.wallet_thyj).performClick();
        // With no deposit, asking for it back is refused with a toast.
        waitFor("the refusal", () -> "押金余额为0".equals(toast()));

        wallet.findViewById(R.id.wallet_jyaj).performClick();
        PopupWindow amounts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView rows = amounts.getContentView().findViewById(R.id.deposit_recy);
        waitFor("the amounts", () -> rows.getChildCount() == 3);
        // Picks the middle of the three amounts, which the later checks show is 50: a deposit of
        // 50.00 and a bill of -50.0.
        rows.getChildAt(1).performClick();
        amounts.getContentView().findViewById(R.id.submit).performClick();
        JsonObject order = payByAlipay(token);
        assertEquals("缴纳押金", order.get("describe").getAsString());

        // The deposit moves to 50.00 while the balance stays at 0.00.
        WalletActivity again = wallet(mine, "0.00", "50.00");
        waitFor("the bill", () -> visibleTexts(again.findViewById(R.id.recy)).contains("-50.0"));
        assertTrue(visibleTexts(again.findViewById(R.id.recy)).contains("缴纳押金"));
        again.findViewById(R.id.wallet_thyj).performClick();
        waitFor("the return", () -> "申请成功".equals(toast()));
        JsonObject info = call(token, "rjwallet/info", "{}").getAsJsonObject();
        assertEquals("50.00", info.get("balance").getAsString());
        // Returning the deposit moves all 50 into the balance and leaves 0.00 in breachPrice.
        assertEquals("0.00", info.get("breachPrice").getAsString());
    }

    @Test
    public void billsPageOnAfterAFailedLoadAndAPaymentStartsThemOver() {
        String token = loggedIn();
        // Eleven paid deposits of 1 give a deposit of 11.00 and eleven bills: a first page of 10
        // and a second page of 1.
        for (int i = 0; i < 11; i++) {
            call(token, "rjOrder/appTransactions", "{\"type\":0,\"price\":1,\"payType\":1,\"describe\":\"缴纳押金\"}");
            // Each new order is notified before the next one is created, so the unpaid list always
            // has exactly one row to take.
            server.payNotify(call(token, "rjOrder/findMyList", "{\"orderBelong\":0,\"status\":\"1\"}")
                    .getAsJsonArray().get(0).getAsJsonObject().get("code").getAsString());
        }
        WalletActivity wallet = wallet(MinePageTest.minePage(), "0.00", "11.00");
        RecyclerView bills = wallet.findViewById(R.id.recy);
        waitFor("a page", () -> bills.getAdapter().getItemCount() == 10);
        // Lets the first page's load finish, so the next load starts from a quiet screen.
        settled();
        // This first attempt fails offline; the count still reaching 11 afterwards shows the
        // failed page was not counted as loaded.
        offline(() -> loadMore(bills));
        loadMore(bills);
        waitFor("the last bill", () -> bills.getAdapter().getItemCount() == 11);
        settled();
        // A pay event reloads the bills from page 1, so the list drops back to its first 10 rows.
        EventBus.getDefault().post(new PayEventBean(1)); // a payment made meanwhile
        settled();
        assertEquals(10, bills.getAdapter().getItemCount());
    }

    @Test
    public void withdrawingBeforeTheWalletLoadsAsksForAnAccount() {
        loggedIn();
        MineFragment mine = MinePageTest.minePage();
        // A one-element array lets the lambda hand the screen back.
        WalletActivity[] wallet = new WalletActivity[1];
        // Opening offline keeps the wallet info from loading, so the withdraw tap runs with no
        // account known.
        offline(() -> wallet[0] = MinePageTest.open(mine, R.id.mine_wallet, WalletActivity.class));
        wallet[0].findViewById(R.id.wallet_tixian).performClick();
        assertEquals("未绑定体现账户", toast());
    }

    @Test
    public void bindsAnAccountByPayingACentThenWithdraws() {
        String token = loggedIn();
        call(token, "rjOrder/appTransactions", "{\"type\":0,\"price\":10,\"payType\":1,\"describe\":\"缴纳押金\"}");
        server.payNotify(call(token, "rjOrder/findMyList", "{\"orderBelong\":0,\"status\":\"1\"}")
                .getAsJsonArray().get(0).getAsJsonObject().get("code").getAsString());
        // Turns the paid deposit of 10 into balance, which the wallet screen then shows as 10.00
        // and 0.00.
        call(token, "rjwallet/breachMoneyToBalance", "{}");
        MineFragment mine = MinePageTest.minePage();
        WalletActivity wallet = wallet(mine, "10.00", "0.00");

        wallet.findViewById(R.id.wallet_tixian).performClick();
        AlertDialog bind = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("未绑定账户", shadowOf(bind).getTitle().toString());
        bind.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the pay dialog opened by the positive button is showing.
        shadowOf(Looper.getMainLooper()).idle();
        // The bind payment offers no WeChat option, which leaves Alipay.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.pay_wechat).getVisibility());
        JsonObject order = payByAlipay(token);
        assertEquals("绑定账户", order.get("describe").getAsString());
        // Binding an account costs a payment of 0.01.
        assertEquals(0.01, order.get("total").getAsDouble(), 0);

        WalletActivity again = wallet(mine, "10.00", "0.00");
        again.findViewById(R.id.wallet_tixian).performClick();
        waitFor("the withdrawal", () -> "申请成功".equals(toast()));
        // The withdrawal takes the whole balance of 10 down to 0.00.
        assertEquals("0.00", call(token, "rjwallet/info", "{}").getAsJsonObject().get("balance").getAsString());
        ((TabLayout) again.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Tab 1 lists withdrawals, and the record shows 支付宝提现, 待审批 and -10.0.
        waitFor("the record", () -> visibleTexts(again.findViewById(R.id.recy)).contains("支付宝提现"));
        assertTrue(visibleTexts(again.findViewById(R.id.recy)).contains("待审批"));
        assertTrue(visibleTexts(again.findViewById(R.id.recy)).contains("-10.0"));
    }
}
