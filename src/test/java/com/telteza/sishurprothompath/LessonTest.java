/*
 * Checks the lesson screens. It taps tabs and checks the page shown, its title, colour, text and
 * image, and which tab is highlighted. It also records every MediaPlayer the app creates to check
 * that only the current page's sound plays, reads the order in which the ad gate takes taps, and
 * checks the banner's placement and the interstitial's reload.
 */
package com.telteza.sishurprothompath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.telteza.sishurprothompath.content.ProverbLessons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    /**
     * Filled by the create listener during the test, in the order the app creates players.
     */
    List<MediaPlayer> players;

    /** Lets every sound load, and collects each player that the app creates. */
    static List<MediaPlayer> recordPlayers() {
        List<MediaPlayer> players = new ArrayList<>();
        // Every data source reports a 500 ms duration and no preparation delay, so each sound
        // loads at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // The listener is static Robolectric state, so it is set again before each test and in
        // RhymesTest.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    @Before
    public void registerSounds() {
        players = recordPlayers();
    }

    /** Taps a tab; a tap that the ad gate spends on an interstitial is tapped again. */
    static void tap(View tab, ViewPager pager, int page) {
        // If the page did not change, the interstitial took the first tap, so a second tap must
        // open the page.
        tab.performClick();
        if (pager.getCurrentItem() != page) {
            tab.performClick();
        }
        assertEquals(page, pager.getCurrentItem());
    }

    /**
     * Each expected value is read from ProverbLessons at the page's index.
     */
    static void assertPage(Fragment page, String title, String body, int image, String color) {
        TextView titleView = page.getView().findViewById(R.id.tv_inf_title);
        assertEquals(title, titleView.getText().toString());
        assertEquals(Color.parseColor(color), titleView.getCurrentTextColor());
        assertEquals(body, ((TextView) page.getView().findViewById(R.id.tv_inf_details)).getText().toString());
        ImageView imageView = page.getView().findViewById(R.id.img_view_inf);
        assertEquals(image, shadowOf(imageView.getDrawable()).getCreatedFromResId());
    }

    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void vowelTabsOpenTheirPagesAndHighlightThemselves() {
        VowelActivity activity = Robolectric.buildActivity(VowelActivity.class).setup().get();
        assertEquals(12, activity.viewPager.getAdapter().getCount());
        int[] tabs = {R.id.vowel_8, R.id.vowel_9, R.id.vowel_10, R.id.vowel_11, R.id.vowel_12};
        for (int i = 0; i < tabs.length; i++) {
            // Tab ids are numbered from 1, and pages from 0. For example, vowel_8 opens page 7.
            int page = 7 + i;
            tap(activity.findViewById(tabs[i]), activity.viewPager, page);
            assertPage(activity.pages.get(page), ProverbLessons.vowels[page], ProverbLessons.proverbs[page],
                    ProverbLessons.proverbImages[page], ProverbLessons.proverbColors[page]);
            // Only the tapped tab may have the selected background. Every other tab in the list
            // must be unselected.
            for (int tab : tabs) {
                assertEquals(tab == tabs[i] ? R.drawable.selected_view_box_bg : R.drawable.unselected_text_view_bg,
                        background(activity.findViewById(tab)));
            }
        }
        // Tab 1 lies outside the loop's tabs and must also have lost its highlight.
        assertEquals(R.drawable.unselected_text_view_bg, background(activity.findViewById(R.id.vowel_1)));
    }

    @Test
    public void consonantTabsOpenTheirPages() {
        ConsonantActivity activity = Robolectric.buildActivity(ConsonantActivity.class).setup().get();
        assertEquals(39, activity.viewPager.getAdapter().getCount());
        // These are the first and last consonant pages tried here: tab cons_5 opens page 4, and
        // cons_39 opens page 38.
        for (int page : new int[]{4, 38}) {
            View tab = activity.findViewById(page == 4 ? R.id.cons_5 : R.id.cons_39);
            tap(tab, activity.viewPager, page);
            assertPage(activity.fragments.get(page), ProverbLessons.consonants[page], ProverbLessons.rhymes[page],
                    ProverbLessons.consonantImages[page], ProverbLessons.rhymeColors[page]);
            assertEquals(R.drawable.selected_view_box_bg, background(tab));
        }
    }

    @Test
    public void numberTabsOpenTheirPages() {
        NumberActivity activity = Robolectric.buildActivity(NumberActivity.class).setup().get();
        assertEquals(10, activity.viewPager.getAdapter().getCount());
        tap(activity.findViewById(R.id.num_10), activity.viewPager, 9);
        assertPage(activity.pages.get(9), ProverbLessons.banglaDigits[9], ProverbLessons.numberWords[9],
                ProverbLessons.numberImages[9], ProverbLessons.numberColors[9]);
    }

    /** Taps a different tab each time and tells, per tap, whether an interstitial took it. */
    static String gate(ViewPager pager, View[] tabs) {
        StringBuilder taps = new StringBuilder();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            taps.append(pager.getCurrentItem() == i + 1 ? 'p' : 'A');
            pager.setCurrentItem(0);
        }
        return taps.toString();
    }

    @Test
    public void vowelAdGateWaitsForAMultipleOfFive() {
        VowelActivity activity = Robolectric.buildActivity(VowelActivity.class).setup().get();
        View[] tabs = {activity.vowelView2, activity.vowelView3, activity.vowelView4, activity.vowelView5,
                activity.vowelView6, activity.vowelView7, activity.vowelView8, activity.vowelView9,
                activity.vowelView10, activity.vowelView11};
        // The interstitial takes the 1st, 5th and 10th of ten taps.
        assertEquals("ApppAppppA", gate(activity.viewPager, tabs));
    }

    @Test
    public void numberAdGateWaitsForAMultipleOfFour() {
        NumberActivity activity = Robolectric.buildActivity(NumberActivity.class).setup().get();
        View[] tabs = {activity.numberView2, activity.numberView3, activity.numberView4, activity.numberView5,
                activity.numberView6, activity.numberView7, activity.numberView8, activity.numberView9};
        // The interstitial takes the 1st, 4th and 8th of eight taps.
        assertEquals("AppApppA", gate(activity.viewPager, tabs));
    }

    static DataSource sound(int rawId) {
        // This is the resource URI that the app's players are expected to be given as their data
        // source.
        return DataSource.toDataSource("android.resource://com.telteza.sishurprothompath/" + rawId);
    }

    /**
     * The newest player must hold this sound and be the only one still playing.
     */
    static void assertOnlyPlaying(List<MediaPlayer> players, int rawId) {
        MediaPlayer last = players.get(players.size() - 1);
        assertEquals(sound(rawId), shadowOf(last).getDataSource());
        for (MediaPlayer player : players) {
            assertEquals(player == last, shadowOf(player).isReallyPlaying());
        }
    }

    @Test
    public void eachPagePlaysItsOwnSoundAndBackStopsIt() {
        NumberActivity activity = Robolectric.buildActivity(NumberActivity.class).setup().get();
        // No player exists right after setup. The first sound starts only once the looper has run
        // for 500 ms.
        assertTrue(players.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertOnlyPlaying(players, R.raw.bn_num_1);

        tap(activity.numberView3, activity.viewPager, 2);
        assertOnlyPlaying(players, R.raw.bn_num_3);
        // A swipe, done here with setCurrentItem, must also switch the sound and the highlighted
        // tab, just as a tap does.
        activity.viewPager.setCurrentItem(6);
        assertOnlyPlaying(players, R.raw.bn_num_7);
        assertEquals(R.drawable.selected_view_box_bg, background(activity.numberView7));

        // Back finishes the activity, and no recorded player may still be playing.
        activity.findViewById(R.id.ibBack).performClick();
        assertTrue(activity.isFinishing());
        for (MediaPlayer player : players) {
            assertFalse(shadowOf(player).isReallyPlaying());
        }
    }

    @Test
    public void bannerSitsAtTheBottomAndTheInterstitialReloadsAfterClosing() {
        ConsonantActivity activity = Robolectric.buildActivity(ConsonantActivity.class).setup().get();
        RelativeLayout parent = activity.findViewById(R.id.parent_layout);
        // The banner is expected to be the last child added to the parent layout.
        View banner = parent.getChildAt(parent.getChildCount() - 1);
        assertTrue(banner instanceof AdView);
        int[] rules = ((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);

        assertTrue(activity.interstitialAd.isAdLoaded());
        activity.interstitialAd.showAd();
        // The stub's show() clears the loaded flag and then closes the ad at once. A loaded ad
        // here therefore means the activity loads a new one when the ad closes.
        assertTrue(activity.interstitialAd.isAdLoaded());
    }
}
