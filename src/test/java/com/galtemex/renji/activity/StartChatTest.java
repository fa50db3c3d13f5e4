/*
 * Robolectric tests of starting a chat from a card or a notice detail, plus helpers that other
 * tests reuse. Each test signs up a second user who publishes through backend calls, then logs in
 * as the tester, opens the main screen, launches the detail screen by intent and taps goChat.
 * Success is read from the Chat1Activity that follow runs: its chatId extra must be the
 * publisher's id. A paid card first shows a fee popup and then a pay dialog. Only a server pay
 * notice for the resulting order lets a freshly loaded detail open the chat.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.google.gson.JsonElement;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J16: start a chat from a card or a notice, free or paid. */
public class StartChatTest extends AppTest {

    /** A card of that user, as its publish form sends it; returns its id. */
    public static String publishCard(String token, String fields) {
        // The fields are spliced inside a fixed JSON object, so they must be bare key/value pairs
        // without braces: "\"sayFlag\":\"0\"" yields {"name":"张三","post":"摄影","sayFlag":"0"}.
        call(token, "publishOrder/publish", "{\"name\":\"张三\",\"post\":\"摄影\"," + fields + "}");
        // A freshly signed-up publisher owns only this card, so the first row of its own list is
        // the card just published.
        return myFirst(token, "publishOrder/findMyAll");
    }

    /**
     * Publishes a notice as that user with a fixed title, text and money of 300, and returns its
     * id the same way publishCard does.
     */
    public static String publishNotice(String token) {
        call(token, "recruitOrder/publish", "{\"title\":\"招摄影\",\"context\":\"拍一场婚礼\",\"money\":\"300\"}");
        return myFirst(token, "recruitOrder/findMyAll");
    }

    private static String myFirst(String token, String path) {
        JsonElement page = call(token, path, "{\"pageNum\":1,\"pageSize\":10}");
        // Takes the id of row 0 of page 1 (ten rows per page); an empty list makes Gson's get(0)
        // throw, which fails the test at this step.
        return page.getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The card's detail as a card row opens it, once loaded. */
    static CardDetailActivity openCard(String cardId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardDetailActivity.class).putExtra("id", cardId);
        CardDetailActivity detail = launch(CardDetailActivity.class, intent);
        // Waiting for the name to be filled means the detail has loaded, so a later goChat tap
        // acts on the real card rather than on an empty screen.
        waitFor("the card", () -> ((TextView) detail.findViewById(R.id.card_name)).length() > 0);
        return detail;
    }

    /** The chat with that user, as a card, a notice or an order opens it. */
    public static Chat1Activity chatWith(String userId, String name) {
        // Carries the same two extras the app's own openers pass, so tests can enter a chat
        // without going through a card or a notice.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Chat1Activity.class)
                .putExtra("chatId", userId).putExtra("chatName", name);
        return launch(Chat1Activity.class, intent);
    }

    /** The visible view that shows that text (a "more" item, a button). */
    public static View withText(View root, String text) {
        // Searches depth first and skips any view that is not VISIBLE along with its whole
        // subtree, so hidden copies of a text are never returned; the first exact match in child
        // order wins, and null means there is none.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The chat fragment's message list. */
    public static RecyclerView messageList(Activity chat) {
        // Takes child 0 of the root of the fragment in chat_fragment_container; that root must be
        // a ViewGroup holding the RecyclerView first, or a cast fails.
        return (RecyclerView) ((ViewGroup) ((FragmentActivity) chat).getSupportFragmentManager()
                .findFragmentById(R.id.chat_fragment_container).getView()).getChildAt(0);
    }

    /** A tap on the content of the chat's first message. */
    public static void tapFirstMessage(Activity chat) {
        // Child 0 is the first row currently laid out, and its holder must be a
        // MessageContentHolder or the cast throws.
        RecyclerView list = messageList(chat);
        ((MessageContentHolder) list.getChildViewHolder(list.getChildAt(0))).msgContentFrame.performClick();
    }

    @Test
    public void aFreeCardOpensTheChatWithItsPublisher() {
        String other = signUp(newMobile());
        String card = publishCard(other, "\"sayFlag\":\"0\"");
        loggedIn();
        mainScreen();
        CardDetailActivity detail = openCard(card);
        // With sayFlag 0 the tap starts the chat straight away.
        detail.findViewById(R.id.goChat).performClick();
        Chat1Activity chat = follow(detail, Chat1Activity.class);
        assertEquals(idOf(other), chat.getIntent().getStringExtra("chatId"));
    }

    @Test
    public void aPaidCardOpensTheChatOnlyOncePaid() {
        String other = signUp(newMobile());
        String card = publishCard(other, "\"sayFlag\":\"1\",\"sayMoney\":\"5\"");
        String token = loggedIn();
        mainScreen();
        CardDetailActivity detail = openCard(card);
        detail.findViewById(R.id.goChat).performClick();
        // The first tap on a paid card starts nothing; it shows the fee popup instead, anchored
        // above the goChat button.
        assertNull(shadowOf(detail).getNextStartedActivity());
        PopupWindow fee = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertAbove(fee, detail.findViewById(R.id.goChat));
        TextView pay = fee.getContentView().findViewById(R.id.submit);
        // A sayMoney of 5 gives the pay button the label 支付5元.
        assertEquals("支付5元", pay.getText().toString());
        pay.performClick();
        // Picks Alipay in the pay dialog and submits it, which creates the order that the next
        // wait looks for.
        ShadowDialog.getLatestDialog().findViewById(R.id.pay_alipay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitFor("the order", () -> call(token, "rjOrder/findMyList", "{\"pageNum\":1,\"pageSize\":10,\"orderBelong\":0}")
                .getAsJsonArray().size() == 1);
        // 支付宝替身答未支付：仍不能聊天，支付通知后才能
        assertEquals("false", call(token, "publishOrder/findById", "{\"id\":\"" + card + "\"}")
                .getAsJsonObject().get("chat").getAsString());
        // The order's code is the key the pay notice uses to mark the order paid.
        String orderNo = call(token, "rjOrder/findMyList", "{\"pageNum\":1,\"pageSize\":10,\"orderBelong\":0}")
                .getAsJsonArray().get(0).getAsJsonObject().get("code").getAsString();
        server.payNotify(orderNo);
        // A new detail screen is needed so that the card, and its chat flag, load again after the
        // notice.
        CardDetailActivity again = openCard(card);
        again.findViewById(R.id.goChat).performClick();
        assertEquals(idOf(other), follow(again, Chat1Activity.class).getIntent().getStringExtra("chatId"));
    }

    @Test
    public void aNoticeOpensTheChatAndCloses() {
        String other = signUp(newMobile());
        String notice = publishNotice(other);
        loggedIn();
        mainScreen();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class).putExtra("id", notice);
        NoticeDetailActivity detail = launch(NoticeDetailActivity.class, intent);
        // Taps goChat until a start is queued, because a tap made before the notice loads starts
        // nothing; peek leaves the intent in place for follow to consume.
        waitFor("the notice", () -> {
            detail.findViewById(R.id.goChat).performClick();
            return shadowOf(detail).peekNextStartedActivity() != null;
        });
        assertEquals(idOf(other), follow(detail, Chat1Activity.class).getIntent().getStringExtra("chatId"));
        // Opening the chat also finishes the notice screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void noChatWithOneself() {
        String token = loggedIn();
        // The tester publishes this card under their own token, so its publisher is the tester.
        String card = publishCard(token, "\"sayFlag\":\"0\"");
        mainScreen();
        CardDetailActivity detail = openCard(card);
        detail.findViewById(R.id.goChat).performClick();
        assertEquals("不能跟自己聊天", toast());
        // The refusal starts no activity.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
