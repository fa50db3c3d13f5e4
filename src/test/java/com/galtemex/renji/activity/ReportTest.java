/*
 * Reports a card from its detail screen and a user from a chat through the same popup form.
 * reportForm opens the popup and returns its content, reason reads a row's label, sent reads the
 * content of the last report request from the log, and reportsOf reads the target's report count
 * from the server. The tests check the sent text, the count and whether the popup stays or closes.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.activity.CardDetailTest.openCard;
import static com.galtemex.renji.fragment.CardBrowseTest.frame;
import static com.galtemex.renji.fragment.CardBrowseTest.publish;
import static com.galtemex.renji.fragment.CardBrowseTest.tag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** J13: report a card (from its detail) or a user (from the chat). */
public class ReportTest extends AppTest {

    /**
     * Looks the user up by the id of that token and returns the server's reportCount.
     */
    private static int reportsOf(String token) {
        return call(token, "rjuser/findUserInfo", "{\"userId\":\"" + idOf(token) + "\"}").getAsJsonObject().get("reportCount").getAsInt();
    }

    /** Opens the report popup with that button; returns its form. */
    private static View reportForm(View button) {
        // The popup must be showing right after the tap, then frame() lets it lay out before its
        // rows are read.
        button.performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        frame();
        return pop.getContentView();
    }

    /** The report content the app sent last. */
    private static String sent() {
        // The app logs each report request under this tag; the last item's message is parsed as
        // JSON. If nothing was logged, get(-1) throws.
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("RQ--举报");
        return JsonParser.parseString(sent.get(sent.size() - 1).msg).getAsJsonObject().get("content").getAsString();
    }

    private static String reason(View form, int row) {
        RecyclerView reasons = form.findViewById(R.id.report_recy);
        // getChildAt works on laid-out children, so only rows already on screen can be read this
        // way.
        return ((TextView) reasons.getChildAt(row).findViewById(R.id.report_text)).getText().toString();
    }

    @Test
    public void reportACard() {
        loggedIn();
        String tag = tag();
        String owner = publish("publishOrder/publish", "\"name\":\"" + tag + "\"");
        CardDetailActivity detail = openCard(tag);
        View form = reportForm(detail.findViewById(R.id.card_jubao));
        // The report popup is placed above its button.
        assertAbove(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow(), detail.findViewById(R.id.card_jubao));
        assertEquals("虚假信息", reason(form, 0));
        ((RecyclerView) form.findViewById(R.id.report_recy)).getChildAt(0).performClick();
        ((EditText) form.findViewById(R.id.report_jubao)).setText("照片不是本人");
        form.findViewById(R.id.submit).performClick();
        waitFor("the answer", () -> "已举报".equals(toast()));
        assertEquals(1, reportsOf(owner));
        // The sent content joins the reason and the typed text with a full-width colon: "虚假信息"
        // plus "照片不是本人" gives "虚假信息：照片不是本人".
        assertEquals("虚假信息：照片不是本人", sent());
    }

    @Test
    public void anEmptyReportIsNotSent() {
        loggedIn();
        String tag = tag();
        String owner = publish("publishOrder/publish", "\"name\":\"" + tag + "\"");
        CardDetailActivity detail = openCard(tag);
        View form = reportForm(detail.findViewById(R.id.card_jubao));
        // With no reason and no text, submit does nothing visible: the popup stays, no toast shows
        // and the count stays 0.
        form.findViewById(R.id.submit).performClick();
        frame();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertNull(toast());
        assertEquals(0, reportsOf(owner));

        // a reason alone is a report
        ((RecyclerView) form.findViewById(R.id.report_recy)).getChildAt(0).performClick();
        form.findViewById(R.id.submit).performClick();
        waitFor("the answer", () -> "已举报".equals(toast()));
        // With no typed text the content is the reason alone, with no colon after it.
        assertEquals("虚假信息", sent());
    }

    @Test
    public void reportAUserFromTheChat() {
        String other = signUp(newMobile());
        loggedIn();
        mainScreen();
        Chat1Activity chat = StartChatTest.chatWith(idOf(other), "李四");
        View form = reportForm(chat.findViewById(R.id.right_text_1));
        // The chat report offers a different first reason from the card report.
        assertEquals("言语骚扰", reason(form, 0));
        ((EditText) form.findViewById(R.id.report_jubao)).setText("骂人");
        form.findViewById(R.id.submit).performClick();
        waitFor("the answer", () -> "已举报".equals(toast()));
        // A successful report closes the popup.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        assertEquals(1, reportsOf(other));
    }
}
