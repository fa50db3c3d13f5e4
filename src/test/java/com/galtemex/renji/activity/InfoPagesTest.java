/*
 * Checks the info screens reached from my page: three text screens that share one activity and
 * differ only in title and body, and a company screen whose filing-number link and the two
 * agreement entries open web screens. A recursive search finds the web view inside each web screen
 * and reads the address it loaded.
 */
package com.galtemex.renji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.fragment.MineFragment;
import com.galtemex.renji.fragment.MinePageTest;

import org.junit.Test;

/** J40: the info pages. */
public class InfoPagesTest extends AppTest {

    /** The page a web screen loaded. */
    private static String loaded(View view) {
        // Depth-first: a web view answers with the last address the shadow saw it load, and a
        // group asks its children in order.
        if (view instanceof WebView) {
            return shadowOf((WebView) view).getLastLoadedUrl();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The first child that yields an address wins, so a screen with two web views
                // reports the earlier one.
                String url = loaded(((ViewGroup) view).getChildAt(i));
                if (url != null) {
                    return url;
                }
            }
        }
        // Reached for a plain view, or a group with no web view below it.
        return null;
    }

    @Test
    public void classRulesAndFeesShowTheirTexts() {
        loggedIn();
        MineFragment mine = MinePageTest.minePage();
        // Each row holds the entry on my page, the expected title and a sentence the body must
        // contain, so one loop covers all three screens.
        Object[][] pages = {
                {R.id.mine_class, "人集课堂", "细分化的专一是最好的业务方向"},
                {R.id.mine_jygz, "交易规则", "任意一方取消订单将赔付另一方违约金"},
                {R.id.mine_sfjs, "收费介绍", "发布多个名片和通告权益：60元每月"},
        };
        for (Object[] page : pages) {
            // All three entries open the same activity class, so the title and body are what tell
            // them apart.
            RenJiClassActivity screen = MinePageTest.open(mine, (Integer) page[0], RenJiClassActivity.class);
            assertEquals(page[1], text(screen, R.id.title));
            // A contains check, because the body is a longer text around this sentence.
            assertTrue(text(screen, R.id.renji_text).contains((String) page[2]));
        }
    }

    @Test
    public void companyInfoAndTheAgreementsOpen() {
        loggedIn();
        MineFragment mine = MinePageTest.minePage();
        FilingsActivity company = MinePageTest.open(mine, R.id.mine_about, FilingsActivity.class);
        assertEquals("公司信息", text(company, R.id.title));
        assertEquals("V 2.0.11", text(company, R.id.tv_dangverson));
        assertNotNull(((ImageView) company.findViewById(R.id.iv_fuwu)).getDrawable());
        assertNotNull(((ImageView) company.findViewById(R.id.iv_renli)).getDrawable());
        // The filing number is a link; tapping it starts a web screen from the company screen, not
        // from my page.
        company.findViewById(R.id.tv_beianhao).performClick();
        BaseH5Activity lookup = follow(company, BaseH5Activity.class);
        assertEquals("备案信息查询", text(lookup, R.id.title));
        // The web view sits somewhere under the content view, so the recursive search is needed to
        // find it.
        assertEquals("https://beian.miit.gov.cn/#/Integrated/index", loaded(lookup.findViewById(R.id.content)));

        BaseH5Activity privacy = MinePageTest.open(mine, R.id.mine_yinsi, BaseH5Activity.class);
        assertEquals("隐私政策", text(privacy, R.id.title));
        // Only the file name is checked, so the host part of the agreement addresses may vary.
        assertTrue(loaded(privacy.findViewById(R.id.content)).endsWith("android_private_protocol.html"));
        BaseH5Activity terms = MinePageTest.open(mine, R.id.mine_yhxy, BaseH5Activity.class);
        assertEquals("用户协议", text(terms, R.id.title));
        assertTrue(loaded(terms.findViewById(R.id.content)).endsWith("user_protocol.html"));
    }
}
