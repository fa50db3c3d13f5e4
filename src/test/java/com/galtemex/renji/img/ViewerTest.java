/*
 * Opens the viewer from a published card's media and pages through it. Tapping child 1 of
 * card_recy starts the viewer on the last of two pages, a video. Paging back to item 0 shows an
 * image, and iv_close finishes the activity.
 */
package com.galtemex.renji.img;

import static com.galtemex.renji.fragment.CardBrowseTest.frame;
import static com.galtemex.renji.fragment.CardBrowseTest.publish;
import static com.galtemex.renji.fragment.CardBrowseTest.tag;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galtemex.renji.AppTest;
import com.galtemex.renji.R;
import com.galtemex.renji.activity.CardDetailActivity;
import com.galtemex.renji.activity.CardDetailTest;

import org.junit.Test;

/** J11: the picture and video viewer, opened from a card's media. */
public class ViewerTest extends AppTest {

    @Test
    public void pagesThroughThePicturesAndVideos() {
        loggedIn();
        String tag = tag();
        publish("publishOrder/publish", CardDetailTest.card(tag));
        CardDetailActivity detail = CardDetailTest.openCard(tag);
        ((RecyclerView) detail.findViewById(R.id.card_recy)).getChildAt(1).performClick();
        ImageVideoPlayActivity viewer = follow(detail, ImageVideoPlayActivity.class);
        frame();
        TextView page = viewer.findViewById(R.id.tv_page);
        // tv_page counts from one, so item 1 of two shows 2/2.
        assertEquals("2/2", page.getText().toString());
        assertTrue(shown(viewer) instanceof VideoFragment);

        ((ViewPager2) viewer.findViewById(R.id.viewpager)).setCurrentItem(0);
        frame();
        assertEquals("1/2", page.getText().toString());
        assertTrue(shown(viewer) instanceof ImageFragment);

        viewer.findViewById(R.id.iv_close).performClick();
        assertTrue(viewer.isFinishing());
    }

    private static Fragment shown(ImageVideoPlayActivity viewer) {
        int item = ((ViewPager2) viewer.findViewById(R.id.viewpager)).getCurrentItem();
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, which equals the
        // position unless the adapter overrides getItemId.
        return viewer.getSupportFragmentManager().findFragmentByTag("f" + item);
    }
}
