/*
 * Teaches twelve vowels as swipeable pages, each an InfoFragment built from the ProverbLessons
 * vowel and proverb arrays, with a row of twelve tappable vowel tabs, a bottom banner and an
 * interstitial. Tab taps pass through advancePage, which may show a loaded ad and consume the tap.
 * Otherwise it moves the pager, and onPageSelected then highlights the tab and plays that vowel's
 * sound, so swipes and taps share one path. Page, tab and vowelSoundIds indices match, from 0 to
 * 11. A 500 ms timer from onCreate plays the first vowel's sound, and onBackPressed cancels it.
 */
package com.telteza.sishurprothompath;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteza.sishurprothompath.ads.BannerAds;
import com.telteza.sishurprothompath.ads.InterstitialAds;
import com.telteza.sishurprothompath.adapters.FragmentsAdapter;
import com.telteza.sishurprothompath.content.AudioPlayer;
import com.telteza.sishurprothompath.content.ProverbLessons;
import com.telteza.sishurprothompath.fragments.InfoFragment;

import java.util.ArrayList;

public class VowelActivity extends AppCompatActivity implements
        ViewPager.OnPageChangeListener,
        View.OnClickListener {

    /**
     * Created in setupAds; advancePage tolerates null, so a tap before then just changes pages.
     */
    InterstitialAds adManager;

    TextView vowelView1, vowelView2, vowelView3, vowelView4, vowelView5;
    TextView vowelView6, vowelView7, vowelView8, vowelView9, vowelView10;
    TextView vowelView11, vowelView12;

    ImageButton backButton;

    /**
     * Sound for page i sits at index i; onPageSelected reads it directly, so it needs an entry for
     * every page.
     */
    int[] vowelSoundIds = new int[]{
            R.raw.bn_vowel_1,
            R.raw.bn_vowel_2,
            R.raw.bn_vowel_3,
            R.raw.bn_vowel_4,
            R.raw.bn_vowel_5,

            R.raw.bn_vowel_6,
            R.raw.bn_vowel_7,
            R.raw.bn_vowel_8,
            R.raw.bn_vowel_9,
            R.raw.bn_vowel_10,

            R.raw.bn_vowel_11,
            R.raw.bn_vowel_12
    };

    /**
     * Filled in initViews in ProverbLessons order and never cleared, so initViews must run once
     * per instance.
     */
    ArrayList<Fragment> pages = new ArrayList<>();
    ViewPager viewPager;

    CountDownTimer soundTimer;

    FragmentsAdapter pagerAdapter;

    Context context;
    /**
     * True after an interstitial until pageCounter next reaches a multiple of 5.
     */
    boolean adShown;
    /**
     * Counts tab taps from 1; only its remainder modulo 5 is used.
     */
    int pageCounter = 1;

    /**
     * Resets every tab to the unselected background and then marks one, so only the current vowel
     * is highlighted.
     */
    private void highlightVowel(int position) {

        // Index i is tab vowel_(i+1). position must be 0..11.
        TextView[] views = new TextView[]{
                vowelView1, vowelView2, vowelView3,
                vowelView4, vowelView5,
                vowelView6, vowelView7,
                vowelView8, vowelView9, vowelView10,
                vowelView11, vowelView12,
        };

        for (TextView view : views) {
            view.setBackgroundResource(R.drawable.unselected_text_view_bg);
        }
        views[position].setBackgroundResource(R.drawable.selected_view_box_bg);

    }

    // Shows a loaded interstitial instead of switching pages; after an ad,
    // further ads are skipped until the counter reaches a multiple of 5.
    private void advancePage(int page) {
        // Example with an ad loaded from counter 1: the tap making it 2 shows the ad and does not
        // move. Taps making it 3, 4 and 5 move the pager, and 5 clears adShown. The tap making it
        // 6 may show another ad.
        pageCounter++;
        if (adShown) {
            if (pageCounter % 5 == 0)
                adShown = false;
        } else {
            if (adManager != null && adManager.isAdLoaded()) {
                adShown = true;
                try {
                    // Audio stops before the ad so the vowel sound does not play behind it.
                    AudioPlayer.stopSound(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adManager.showAd();
                return;
            }
        }
        // Highlight and sound follow from onPageSelected rather than from this call.
        viewPager.setCurrentItem(page);
    }

    private void initViews(){
        backButton = findViewById(R.id.ibBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VowelActivity.this.onBackPressed();
            }
        });

        viewPager = findViewById(R.id.viewPager);
        viewPager.addOnPageChangeListener(this);

        // Page count follows vowels. proverbs, proverbImages and proverbColors are read at the
        // same index and must be at least as long, and vowelSoundIds and the tabs assume twelve
        // pages.
        for (int i = 0; i < ProverbLessons.vowels.length; i++) {
            String vowel = ProverbLessons.vowels[i];
            String proverb = ProverbLessons.proverbs[i];
            int imageResource = ProverbLessons.proverbImages[i];
            String colorString = ProverbLessons.proverbColors[i];

            InfoFragment fragment = InfoFragment.newInstance(
                    vowel, proverb, imageResource, colorString
            );
            pages.add(fragment);
        }

        // Uses the context field, so onCreate must assign it before initViews.
        pagerAdapter = new FragmentsAdapter(context, getSupportFragmentManager(), pages);
        viewPager.setAdapter(pagerAdapter);

        vowelView1 = findViewById(R.id.vowel_1);
        vowelView2 = findViewById(R.id.vowel_2);
        vowelView3 = findViewById(R.id.vowel_3);
        vowelView4 = findViewById(R.id.vowel_4);
        vowelView5 = findViewById(R.id.vowel_5);

        vowelView6 = findViewById(R.id.vowel_6);
        vowelView7 = findViewById(R.id.vowel_7);
        vowelView8 = findViewById(R.id.vowel_8);
        vowelView9 = findViewById(R.id.vowel_9);
        vowelView10 = findViewById(R.id.vowel_10);

        vowelView11 = findViewById(R.id.vowel_11);
        vowelView12 = findViewById(R.id.vowel_12);

        // Runs after all twelve lookups, since it sets a listener on each field.
        setVowelClickListeners();

    }

    private void setVowelClickListeners(){
        TextView[] vowels = new TextView[] {
                vowelView1, vowelView2, vowelView3, vowelView4, vowelView5,
                vowelView6, vowelView7, vowelView8, vowelView9, vowelView10,
                vowelView11, vowelView12
        };
        for (TextView textView : vowels){
            textView.setOnClickListener(this);
        }

    }

    /**
     * Index 0 here matches the page the pager shows first.
     */
    private void playFirstSound(){
        try {
            AudioPlayer.playSound(context, vowelSoundIds[0], false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setupAds() {
        RelativeLayout layout = findViewById(R.id.parent_layout);
        BannerAds.loadBanner(this, layout, RelativeLayout.ALIGN_PARENT_BOTTOM, true);

        adManager = new InterstitialAds(this);
        adManager.reloadAd();
    }

    @Override
    public void onBackPressed() {
        // super runs before the cleanup, yet the timer cancel and sound stop still execute in this
        // same call, before finish().
        super.onBackPressed();
        try {
            // Prevents the first-vowel sound from firing after a back press within 500 ms.
            soundTimer.cancel();
            AudioPlayer.stopSound(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        highlightVowel(position);

        try {
            AudioPlayer.playSound(context, vowelSoundIds[position], false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        // Ids outside the twelve tabs return without moving, so 0 is not a fallback page.
        int currentPosition = 0;
        switch(view.getId()){
            case R.id.vowel_1:
                currentPosition = 0;
                break;
            case R.id.vowel_2:
                currentPosition = 1;
                break;
            case R.id.vowel_3:
                currentPosition = 2;
                break;
            case R.id.vowel_4:
                currentPosition = 3;
                break;
            case R.id.vowel_5:
                currentPosition = 4;
                break;
            case R.id.vowel_6:
                currentPosition = 5;
                break;
            case R.id.vowel_7:
                currentPosition = 6;
                break;
            case R.id.vowel_8:
                currentPosition = 7;
                break;
            case R.id.vowel_9:
                currentPosition = 8;
                break;
            case R.id.vowel_10:
                currentPosition = 9;
                break;
            case R.id.vowel_11:
                currentPosition = 10;
                break;
            case R.id.vowel_12:
                currentPosition = 11;
                break;
            default:
                return;
        }
        advancePage(currentPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vowel);

        // Assigned before initViews, which passes it to FragmentsAdapter.
        context = this;

        initViews();
        setupAds();

        // Plays the first page's sound shortly after the screen opens.
        soundTimer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                playFirstSound();
            }
        };
        soundTimer.start();
    }
}
