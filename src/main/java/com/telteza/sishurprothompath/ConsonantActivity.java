/*
 * Shows a swipeable pager of consonant lesson pages, with a grid of 39 tappable text views that
 * jump to a page and highlight the current one. onCreate sets the layout and context, builds the
 * pager and the grid in initViews, loads banner and interstitial ads, and then starts a
 * half-second timer that plays the first clip. Every page change, whether from a swipe or from a
 * tap routed through goToPage, reaches onPageSelected, which moves the highlight and plays the
 * clip with the same index. A tap may show an interstitial instead of navigating, and going back
 * cancels the timer and stops audio.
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

/**
 * The activity is both the pager's page-change listener and the single click listener shared by
 * all grid cells.
 */
public class ConsonantActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Set to the activity itself in onCreate before initViews runs, because initViews hands it to
     * FragmentsAdapter; it is null until then.
     */
    Context context;
    ImageButton backButton;
    ViewPager viewPager;
    FragmentsAdapter pagerAdapter;
    /**
     * Holds one InfoFragment per lesson in lesson order, so a fragment's list index equals its
     * pager position.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Created and started in onCreate; onBackPressed cancels it so the intro clip does not play
     * after leaving.
     */
    CountDownTimer timer;

    int currentIndex = 0;
    /**
     * Holds one clip per page, indexed by pager position. onPageSelected reads
     * audioResIds[position] directly, so this array needs at least as many entries as the pager
     * has pages.
     */
    int[] audioResIds = {
            R.raw.bn_cons_1,
            R.raw.bn_cons_2,
            R.raw.bn_cons_3,
            R.raw.bn_cons_4,
            R.raw.bn_cons_5,
            R.raw.bn_cons_6,
            R.raw.bn_cons_7,
            R.raw.bn_cons_8,
            R.raw.bn_cons_9,
            R.raw.bn_cons_10,
            R.raw.bn_cons_11,
            R.raw.bn_cons_12,
            R.raw.bn_cons_13,
            R.raw.bn_cons_14,
            R.raw.bn_cons_15,
            R.raw.bn_cons_16,
            R.raw.bn_cons_17,
            R.raw.bn_cons_18,
            R.raw.bn_cons_19,
            R.raw.bn_cons_20,
            R.raw.bn_cons_21,
            R.raw.bn_cons_22,
            R.raw.bn_cons_23,
            R.raw.bn_cons_24,
            R.raw.bn_cons_25,
            R.raw.bn_cons_26,
            R.raw.bn_cons_27,
            R.raw.bn_cons_28,
            R.raw.bn_cons_29,
            R.raw.bn_cons_30,
            R.raw.bn_cons_31,
            R.raw.bn_cons_32,
            R.raw.bn_cons_33,
            R.raw.bn_cons_34,
            R.raw.bn_cons_35,
            R.raw.bn_cons_36,
            R.raw.bn_cons_37,
            R.raw.bn_cons_38,
            R.raw.bn_cons_39};


    /**
     * Grid cells are numbered from 1, so consonantViewN stands for page N-1. They stay null until
     * initViews looks them up.
     */
    TextView consonantView1, consonantView2, consonantView3, consonantView4, consonantView5, consonantView6, consonantView7, consonantView8, consonantView9, consonantView10;
    TextView consonantView11, consonantView12, consonantView13, consonantView14, consonantView15, consonantView16, consonantView17, consonantView18, consonantView19, consonantView20;
    TextView consonantView21, consonantView22, consonantView23, consonantView24, consonantView25, consonantView26, consonantView27, consonantView28, consonantView29, consonantView30;
    TextView consonantView31, consonantView32, consonantView33, consonantView34, consonantView35, consonantView36, consonantView37, consonantView38, consonantView39;

    private void updateSelection(int position) {
        // The array is rebuilt from the fields on each call, so it reflects the lookups done in
        // initViews. Called any earlier, it would hold nulls.
        TextView[] views = {consonantView1, consonantView2, consonantView3, consonantView4, consonantView5, consonantView6, consonantView7, consonantView8, consonantView9, consonantView10,
                consonantView11, consonantView12, consonantView13, consonantView14, consonantView15, consonantView16, consonantView17, consonantView18, consonantView19, consonantView20,
                consonantView21, consonantView22, consonantView23, consonantView24, consonantView25, consonantView26, consonantView27, consonantView28, consonantView29, consonantView30,
                consonantView31, consonantView32, consonantView33, consonantView34, consonantView35, consonantView36, consonantView37, consonantView38, consonantView39
        };

        // All cells are reset first so that exactly one stays highlighted. For example, position 4
        // clears all 39 cells and then marks consonantView5.
        for (TextView view : views) {
            view.setBackgroundResource(R.drawable.unselected_text_view_bg);
        }
        views[position].setBackgroundResource(R.drawable.selected_view_box_bg);
    }

    /**
     * Wires the back button and the pager, fills the pager with fragments, looks up the 39 grid
     * cells and then attaches their listeners; the listeners come last because setClickListeners
     * reads those fields.
     */
    private void initViews() {
        backButton = findViewById(R.id.ibBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        viewPager = findViewById(R.id.viewPager);
        viewPager.addOnPageChangeListener(this);
        // The four ProverbLessons arrays are read in parallel with the same index, so rhymes,
        // consonantImages and rhymeColors must each be at least as long as consonants.
        for (int i = 0; i < ProverbLessons.consonants.length; i++) {

            InfoFragment infoFragment = InfoFragment.newInstance(
                            ProverbLessons.consonants[i],
                    ProverbLessons.rhymes[i],
                    ProverbLessons.consonantImages[i],
                    ProverbLessons.rhymeColors[i]
            );
            fragments.add(infoFragment);
        }


        // Uses context, which onCreate assigns before calling initViews.
        pagerAdapter = new FragmentsAdapter(context, getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        consonantView1 = findViewById(R.id.cons_1);
        consonantView2 = findViewById(R.id.cons_2);
        consonantView3 = findViewById(R.id.cons_3);
        consonantView4 = findViewById(R.id.cons_4);
        consonantView5 = findViewById(R.id.cons_5);
        consonantView6 = findViewById(R.id.cons_6);
        consonantView7 = findViewById(R.id.cons_7);
        consonantView8 = findViewById(R.id.cons_8);
        consonantView9 = findViewById(R.id.cons_9);
        consonantView10 = findViewById(R.id.cons_10);

        consonantView11 = findViewById(R.id.cons_11);
        consonantView12 = findViewById(R.id.cons_12);
        consonantView13 = findViewById(R.id.cons_13);
        consonantView14 = findViewById(R.id.cons_14);
        consonantView15 = findViewById(R.id.cons_15);
        consonantView16 = findViewById(R.id.cons_16);
        consonantView17 = findViewById(R.id.cons_17);
        consonantView18 = findViewById(R.id.cons_18);
        consonantView19 = findViewById(R.id.cons_19);
        consonantView20 = findViewById(R.id.cons_20);

        consonantView21 = findViewById(R.id.cons_21);
        consonantView22 = findViewById(R.id.cons_22);
        consonantView23 = findViewById(R.id.cons_23);
        consonantView24 = findViewById(R.id.cons_24);
        consonantView25 = findViewById(R.id.cons_25);
        consonantView26 = findViewById(R.id.cons_26);
        consonantView27 = findViewById(R.id.cons_27);
        consonantView28 = findViewById(R.id.cons_28);
        consonantView29 = findViewById(R.id.cons_29);
        consonantView30 = findViewById(R.id.cons_30);

        consonantView31 = findViewById(R.id.cons_31);
        consonantView32 = findViewById(R.id.cons_32);
        consonantView33 = findViewById(R.id.cons_33);
        consonantView34 = findViewById(R.id.cons_34);
        consonantView35 = findViewById(R.id.cons_35);
        consonantView36 = findViewById(R.id.cons_36);
        consonantView37 = findViewById(R.id.cons_37);
        consonantView38 = findViewById(R.id.cons_38);
        consonantView39 = findViewById(R.id.cons_39);
        // Must follow every findViewById above; otherwise setClickListeners would meet null cells.
        setClickListeners();
    }

    private void setClickListeners() {
        TextView[] views = {consonantView1, consonantView2, consonantView3, consonantView4, consonantView5, consonantView6, consonantView7, consonantView8, consonantView9, consonantView10,
                consonantView11, consonantView12, consonantView13, consonantView14, consonantView15, consonantView16, consonantView17, consonantView18, consonantView19, consonantView20,
                consonantView21, consonantView22, consonantView23, consonantView24, consonantView25, consonantView26, consonantView27, consonantView28, consonantView29, consonantView30,
                consonantView31, consonantView32, consonantView33, consonantView34, consonantView35, consonantView36, consonantView37, consonantView38, consonantView39
        };

        for (int i = 0; i < views.length; i++) {
            // Every cell shares this one listener, and onClick tells the cells apart only by view
            // id.
            views[i].setOnClickListener(this);
        }
    }

    private void setupAds() {
        BannerAds.loadBanner(this, findViewById(R.id.parent_layout), RelativeLayout.ALIGN_PARENT_BOTTOM, true);
        // The interstitial is created only here, after initViews. goToPage checks for null, so a
        // tap that arrives earlier just navigates.
        interstitialAd = new InterstitialAds(this);
        interstitialAd.reloadAd();

    }

    @Override
    public void onPageSelected(int position) {
        // The highlight is updated before playback, so a failure in AudioPlayer is logged and
        // skipped and the highlight still moves.
        updateSelection(position);
        try {
            AudioPlayer.playSound(context, audioResIds[position], false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Runs once from the timer's onFinish, 500 ms after onCreate, and always plays the first clip
     * whatever page is then shown.
     */
    void playIntroSound() {
        try {
            AudioPlayer.playSound(this, audioResIds[0], false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // A failure to cancel or to stop sound is only logged, so super.onBackPressed still runs
        // and the activity still closes.
        try {
            timer.cancel();
            AudioPlayer.stopSound(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }
    InterstitialAds interstitialAd;
    /**
     * Becomes true when an interstitial is shown and stays true until clickCount next reaches a
     * multiple of 5; while true, no further ad is offered.
     */
    boolean adShowing;

    /**
     * Starts at 1 and is incremented before any check, so the first tap sees 2.
     */
    int clickCount=1;
    // Shows a loaded interstitial instead of switching pages; after one is shown,
    // further ads are held back until the click count reaches a multiple of 5.
    private void goToPage(int pageNumber) {
        clickCount++;
        // Trace: the first tap makes the count 2, an ad is loaded, so it is shown and adShowing
        // becomes true. Taps 3 and 4 navigate normally. At 5, adShowing resets and that tap also
        // navigates. At 6, a loaded ad can show again.
        if (adShowing) {
            if (clickCount%5==0)
                adShowing = false;
        }
        else if (interstitialAd!= null && interstitialAd.isAdLoaded()) {
            // Set before showAd so that the next taps go through the cooldown branch and are not
            // offered another ad.
            adShowing=true;
            try {
                // Stops the current clip so that audio does not play behind the interstitial.
                AudioPlayer.stopSound(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            interstitialAd.showAd();
            // Returns before setCurrentItem, so the tap that shows an ad does not change the page;
            // the user must tap again.
            return;
        }
        // Reached when no ad is shown. If the page changes, the pager calls onPageSelected, which
        // does the highlighting and the audio.
        viewPager.setCurrentItem(pageNumber);
    }

    @Override
    public void onClick(View view) {

        // Each case maps cell cons_N to page N-1, the same numbering that updateSelection uses for
        // consonantViewN.
        switch (view.getId()) {
            case R.id.cons_1:
                goToPage(0);
                break;
            case R.id.cons_2:
                goToPage(1);
                break;
            case R.id.cons_3:
                goToPage(2);
                break;
            case R.id.cons_4:
                goToPage(3);
                break;
            case R.id.cons_5:
                goToPage(4);
                break;
            case R.id.cons_6:
                goToPage(5);
                break;
            case R.id.cons_7:
                goToPage(6);
                break;
            case R.id.cons_8:
                goToPage(7);
                break;
            case R.id.cons_9:
                goToPage(8);
                break;
            case R.id.cons_10:
                goToPage(9);
                break;
            case R.id.cons_11:
                goToPage(10);
                break;
            case R.id.cons_12:
                goToPage(11);
                break;
            case R.id.cons_13:
                goToPage(12);
                break;
            case R.id.cons_14:
                goToPage(13);
                break;
            case R.id.cons_15:
                goToPage(14);
                break;
            case R.id.cons_16:
                goToPage(15);
                break;
            case R.id.cons_17:
                goToPage(16);
                break;

            case R.id.cons_18:
                goToPage(17);
                break;

            case R.id.cons_19:
                goToPage(18);
                break;


            case R.id.cons_20:
                goToPage(19);
                break;

            case R.id.cons_21:
                goToPage(20);
                break;
            case R.id.cons_22:
                goToPage(21);
                break;
            case R.id.cons_23:
                goToPage(22);
                break;
            case R.id.cons_24:
                goToPage(23);
                break;
            case R.id.cons_25:
                goToPage(24);
                break;
            case R.id.cons_26:
                goToPage(25);
                break;
            case R.id.cons_27:
                goToPage(26);
                break;

            case R.id.cons_28:
                goToPage(27);
                break;

            case R.id.cons_29:
                goToPage(28);
                break;


            case R.id.cons_30:
                goToPage(29);
                break;
            case R.id.cons_31:
                goToPage(30);
                break;

            case R.id.cons_32:
                goToPage(31);
                break;

            case R.id.cons_33:
                goToPage(32);
                break;

            case R.id.cons_34:
                goToPage(33);
                break;

            case R.id.cons_35:
                goToPage(34);
                break;

            case R.id.cons_36:
                goToPage(35);
                break;

            case R.id.cons_37:
                goToPage(36);
                break;

            case R.id.cons_38:
                goToPage(37);
                break;

            case R.id.cons_39:
                goToPage(39);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consonant);
        context = this;
        initViews();
        setupAds();
        // Runs a single 500 ms interval: onTick does nothing, and onFinish plays the intro clip
        // once.
        timer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                playIntroSound();
            }
        };
        // Started last, after initViews and setupAds, so the intro clip begins only once the pager
        // and the ads are set up.
        timer.start();
    }

}
