/*
 * Shares a card to a WeChat chat and a notice to the Moments through the detail screens' share
 * popup. weChatInstalled registers a package signed with the SDK's expected signature so the SDK
 * will send to it; share taps a popup button and rebuilds the request from the intent's extras.
 * Each test checks the scene, title, description and web page URL.
 */
package com.galtemex.renji.activity;

import static com.galtemex.renji.activity.CardDetailTest.openCard;
import static com.galtemex.renji.activity.NoticeDetailTest.openNotice;
import static com.galtemex.renji.fragment.CardBrowseTest.publish;
import static com.galtemex.renji.fragment.CardBrowseTest.tag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.PopupWindow;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** J14: share a card or a notice to WeChat; the WeChat SDK hands the request to WeChat. */
public class ShareTest extends AppTest {

    /** A WeChat app on the device, signed as the SDK expects, so the SDK sends it the request. */
    private static void weChatInstalled() throws ReflectiveOperationException {
        // Reads the signature the SDK checks against by reflection, so the installed package
        // matches it.
        Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        signature.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
        // Installing into the shadow package manager makes the package visible to the SDK's
        // lookup.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Taps a button of the share popup; returns the request WeChat received. */
    private static SendMessageToWX.Req share(Activity detail, int button) {
        detail.findViewById(R.id.share).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup reuses the publish_card and publish_notice ids for its two targets: chat and
        // Moments.
        pop.getContentView().findViewById(button).performClick();
        assertFalse(pop.isShowing());
        Intent sent = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The request is rebuilt from the intent extras the SDK filled, so its fields show what
        // WeChat would receive.
        return new SendMessageToWX.Req(sent.getExtras());
    }

    @Test
    public void aCardGoesToAChat() throws ReflectiveOperationException {
        weChatInstalled();
        loggedIn();
        String tag = tag();
        publish("publishOrder/publish", "\"name\":\"" + tag + "\",\"post\":\"摄影师\"");
        CardDetailActivity detail = openCard(tag);
        SendMessageToWX.Req req = share(detail, R.id.publish_card);
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        // A shared card uses the card's name as title and its post as description.
        assertEquals(tag, req.message.title);
        assertEquals("摄影师", req.message.description);
        // The link ends with the id of the card being viewed.
        assertEquals("https://app.example/#/businesscardshare?id=" + detail.getIntent().getStringExtra("id"),
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }

    @Test
    public void aNoticeGoesToTheMoments() throws ReflectiveOperationException {
        weChatInstalled();
        loggedIn();
        String tag = tag();
        String owner = publish("recruitOrder/publish", "\"title\":\"招聘\",\"context\":\"" + tag + "\",\"money\":100");
        // The owner's nickname is set because a shared notice uses it as the title.
        call(owner, "rjuser/update", "{\"nickname\":\"小李\"}");
        NoticeDetailActivity detail = openNotice(tag);
        SendMessageToWX.Req req = share(detail, R.id.publish_notice);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertEquals("小李", req.message.title);
        // The notice text, not its title "招聘", becomes the description.
        assertEquals(tag, req.message.description);
        assertEquals("https://app.example/#/annunciateshare?id=" + detail.getIntent().getStringExtra("id"),
                ((WXWebpageObject) req.message.mediaObject).webpageUrl);
    }
}
