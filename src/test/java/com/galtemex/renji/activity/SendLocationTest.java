/*
 * Sends my location from a chat: the "位置" item opens the POI search, confirming closes it and a
 * location message is sent. The test reads that message's JSON, checks its title and that its
 * snapshot image URL answers, then taps the bubble and expects the map screen to get the same
 * coordinates.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.activity.StartChatTest.chatWith;
import static com.galtemex.renji.activity.StartChatTest.messageList;
import static com.galtemex.renji.activity.StartChatTest.tapFirstMessage;
import static com.galtemex.renji.activity.StartChatTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.location.SearchPOIActivity;
import com.galtemex.renji.location.ShowLocationActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

/** J19: send my location in a chat; a tap on it shows it on the map. */
public class SendLocationTest extends AppTest {

    @Test
    public void myPlaceIsSentWithItsSnapshotAndOpensOnTap() throws Exception {
        // Location permission is granted first so the POI search can list places.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        loggedIn();
        mainScreen();
        String otherId = idOf(signUp(newMobile()));
        Chat1Activity chat = chatWith(otherId, "李四");
        withText(chat.getWindow().getDecorView(), "位置").performClick();
        SearchPOIActivity picker = follow(chat, SearchPOIActivity.class);
        RecyclerView places = picker.findViewById(R.id.layout_recycle_container);
        waitFor("the places nearby", () -> places.getChildCount() > 0);
        picker.findViewById(R.id.right_text).performClick();
        // Confirming on the picker closes it right away.
        assertTrue(picker.isFinishing());
        waitFor("the location message", () -> messageList(chat).getChildCount() == 1);
        V2TIMMessage sent = V2TIMManager.getConversationManager().getC2CConversation(otherId).getLastMessage();
        // The location travels as a custom message whose bytes are JSON.
        JsonObject location = JsonParser.parseString(new String(sent.getCustomElem().getData())).getAsJsonObject();
        assertEquals("location", location.get("businessID").getAsString());
        assertEquals("人民广场", location.get("title").getAsString());
        // Opens a real HTTP connection to the snapshot URL in the message; it must answer 200.
        HttpURLConnection snapshot = (HttpURLConnection) new URL(location.get("locationImg").getAsString()).openConnection();
        assertEquals(200, snapshot.getResponseCode());
        assertTrue(visibleTexts(messageList(chat)).contains("人民广场"));
        tapFirstMessage(chat);
        ShowLocationActivity shown = follow(chat, ShowLocationActivity.class);
        // The map screen gets the message's lati and longi as string extras, unchanged.
        assertEquals(location.get("lati").getAsString(), shown.getIntent().getStringExtra("lati"));
        assertEquals(location.get("longi").getAsString(), shown.getIntent().getStringExtra("longi"));
    }
}
