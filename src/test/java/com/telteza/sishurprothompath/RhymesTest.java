/*
 * Checks the rhymes screen. Poem buttons and swipes change the page, title, card colours and
 * playing sound together, the first tap can be taken by the interstitial, back stops all sound,
 * and the ad gate's pattern shows over eight alternating taps.
 */
package com.telteza.sishurprothompath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.support.v7.widget.CardView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RhymesTest {

    List<MediaPlayer> players;
    RhymesActivity activity;

    @Before
    public void open() {
        players = LessonTest.recordPlayers();
        activity = Robolectric.buildActivity(RhymesActivity.class).setup().get();
    }

    /**
     * The chosen poem's card turns white, and every other card keeps its own colour. The title,
     * page and only playing sound must all match the same poem.
     */
    void assertShows(int poem) {
        assertEquals(activity.poemTitles[poem], activity.titleView.getText().toString());
        assertEquals(poem, activity.viewPager.getCurrentItem());
        CardView[] cards = {activity.cardView1, activity.cardView2, activity.cardView3, activity.cardView4,
                activity.cardView5, activity.cardView6, activity.cardView7, activity.cardView8};
        int[] colors = {R.color.sample_color1, R.color.sample_color2, R.color.sample_color10, R.color.sample_color4,
                R.color.sample_color5, R.color.sample_color12, R.color.sample_color11, R.color.sample_color8};
        for (int i = 0; i < cards.length; i++) {
            assertEquals(activity.getResources().getColor(i == poem ? R.color.colorWhite : colors[i]),
                    cards[i].getCardBackgroundColor().getDefaultColor());
        }
        LessonTest.assertOnlyPlaying(players, activity.poemSoundIds[poem]);
    }

    @Test
    public void poemTapsAndSwipesShowTheirPoem() {
        assertShows(0);
        // The interstitial takes this first tap: the page stays at 0 and the latest player is not
        // playing. A second tap on the same button then opens poem 3.
        activity.poemButton3.performClick();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertFalse(shadowOf(players.get(players.size() - 1)).isReallyPlaying());
        activity.poemButton3.performClick();
        assertShows(2);
        activity.viewPager.setCurrentItem(5);
        assertShows(5);

        activity.backButton.performClick();
        for (MediaPlayer player : players) {
            assertFalse(shadowOf(player).isReallyPlaying());
        }
    }

    @Test
    public void adGateWaitsForAMultipleOfFour() {
        StringBuilder taps = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            // Alternates poems 2 and 3, so every tap that is not taken by an ad changes the page.
            int poem = i % 2 == 0 ? 1 : 2;
            (poem == 1 ? activity.poemButton2 : activity.poemButton3).performClick();
            taps.append(activity.viewPager.getCurrentItem() == poem ? 'p' : 'A');
        }
        // The interstitial takes the 1st, 4th and 8th of eight taps.
        assertEquals("AppApppA", taps.toString());
    }
}
