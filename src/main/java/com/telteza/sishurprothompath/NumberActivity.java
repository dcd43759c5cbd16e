/*
 * Teaches ten numbers as swipeable pages. initViews builds one InfoFragment per entry of the
 * ProverbLessons number arrays into a ViewPager and wires ten number tabs, and setupAds adds a
 * bottom banner and an interstitial. A tab tap goes through advancePage, which either shows a
 * loaded interstitial and consumes the tap or moves the pager. Every actual page change, by tap or
 * swipe, reaches onPageSelected, which highlights the matching tab and plays that number's sound.
 * Page index, tab index and soundIds index are the same number throughout. A 500 ms timer started
 * in onCreate plays the first sound, and onBackPressed cancels it.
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

public class NumberActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    InterstitialAds adManager;
    /**
     * Filled once in initViews in ProverbLessons order, so page i shows entry i.
     */
    ArrayList<Fragment> pages = new ArrayList<>();


    TextView numberView1, numberView2, numberView3, numberView4, numberView5;
    TextView numberView6, numberView7, numberView8, numberView9, numberView10;

    ImageButton backButton;
    ViewPager viewPager;

    /**
     * Indexed by page position in onPageSelected, so entry i must be the sound for page i and for
     * tab num_(i+1).
     */
    int[] soundIds = new int[]{
            R.raw.bn_num_1,
            R.raw.bn_num_2,
            R.raw.bn_num_3,
            R.raw.bn_num_4,
            R.raw.bn_num_5,

            R.raw.bn_num_6,
            R.raw.bn_num_7,
            R.raw.bn_num_8,
            R.raw.bn_num_9,
            R.raw.bn_num_10
    };

    CountDownTimer startTimer;
    Context context;

    FragmentsAdapter pagerAdapter;

    /**
     * Set when an interstitial is shown and cleared by advancePage once pageCounter reaches a
     * multiple of 4; while it is set, no further ad is shown.
     */
    boolean adShown;

    /**
     * Counts tab taps starting from 1; only its remainder modulo 4 matters.
     */
    int pageCounter = 1;

    /**
     * Clears all ten tabs to the unselected background before marking one, so exactly one tab is
     * highlighted; position must be 0..9.
     */
    private void updateSelection(int position){
        TextView[] views = new TextView[]{
                numberView1, numberView2, numberView3, numberView4,
                numberView5, numberView6, numberView7, numberView8,
                numberView9, numberView10
        };

        for (TextView view : views){
            view.setBackgroundResource(R.drawable.unselected_text_view_bg);
        }

        views[position].setBackgroundResource(R.drawable.selected_view_box_bg);

    }

    // Shows a loaded interstitial instead of switching pages; after an ad,
    // further ads are skipped until the counter reaches a multiple of 4.
    private void advancePage(int page){
        // Example with an ad loaded and the counter at 1: tap one makes it 2 and shows the ad
        // without moving. Taps making it 3 and 4 move the pager, and 4 clears adShown. The tap
        // making it 5 may show an ad again.
        pageCounter++;
        if (adShown){
            if (pageCounter%4 == 0)
            adShown = false;
        }else {
            if (adManager!=null && adManager.isAdLoaded()){
                adShown = true;
                try {
                    // Audio is stopped before the ad appears so the number sound does not keep
                    // playing behind it.
                    AudioPlayer.stopSound(context);
                }catch (Exception e){
                    e.printStackTrace();
                }
                adManager.showAd();
                return;
            }
        }
        // Tab highlight and sound are not set here; they follow from onPageSelected when the pager
        // reports the change.
        viewPager.setCurrentItem(page);
    }

    private void initViews(){
        backButton = findViewById(R.id.ibBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NumberActivity.this.onBackPressed();
            }
        });

        viewPager = findViewById(R.id.viewPager);
        viewPager.addOnPageChangeListener(this);

        // Page count comes from banglaDigits; numberWords, numberImages and numberColors are read
        // at the same index and must be at least as long.
        for (int i = 0; i<ProverbLessons.banglaDigits.length; i++){
            String digit = ProverbLessons.banglaDigits[i];
            String word = ProverbLessons.numberWords[i];
            int imageResource = ProverbLessons.numberImages[i];
            String themeColor = ProverbLessons.numberColors[i];

            InfoFragment fragment = InfoFragment.newInstance(digit, word, imageResource, themeColor);
            pages.add(fragment);
        }

        // Uses the context field, which onCreate sets before calling initViews.
        pagerAdapter = new FragmentsAdapter(context, getSupportFragmentManager(), pages);
        viewPager.setAdapter(pagerAdapter);

        numberView1 = findViewById(R.id.num_1);
        numberView2 = findViewById(R.id.num_2);
        numberView3 = findViewById(R.id.num_3);
        numberView4 = findViewById(R.id.num_4);
        numberView5 = findViewById(R.id.num_5);

        numberView6 = findViewById(R.id.num_6);
        numberView7 = findViewById(R.id.num_7);
        numberView8 = findViewById(R.id.num_8);
        numberView9 = findViewById(R.id.num_9);
        numberView10 = findViewById(R.id.num_10);

        setNumberClickListeners();
    }

    private void setNumberClickListeners(){
        TextView[] views = new TextView[]{
                numberView1, numberView2, numberView3, numberView4, numberView5,
                numberView6, numberView7, numberView8, numberView9, numberView10
        };
        for (TextView view : views){
            view.setOnClickListener(this);
        }
    }

    /**
     * Until adManager reports a loaded ad, advancePage simply changes pages.
     */
    private void setupAds(){
        RelativeLayout layout = findViewById(R.id.parent_layout);
        BannerAds.loadBanner(this, layout, RelativeLayout.ALIGN_PARENT_BOTTOM, true);

        adManager = new InterstitialAds(this);
        adManager.reloadAd();
    }

    @Override
    public void onBackPressed() {
        try {
            // Cancelling keeps the first-sound timer from playing after the user leaves within 500
            // ms.
            startTimer.cancel();
            // Stops the current number sound when leaving the screen.
            AudioPlayer.stopSound(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        updateSelection(position);
        try {
            AudioPlayer.playSound(context, soundIds[position], false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void playFirstSound(){
        try {
            AudioPlayer.playSound(context, soundIds[0], false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Ids other than the ten tabs return early, so position 0 is never used as a fallback
        // page.
        int position = 0;

        switch (view.getId()){
            case R.id.num_1:
                position = 0;
                break;
            case R.id.num_2:
                position = 1;
                break;
            case R.id.num_3:
                position = 2;
                break;
            case R.id.num_4:
                position = 3;
                break;
            case R.id.num_5:
                position = 4;
                break;
            case R.id.num_6:
                position = 5;
                break;
            case R.id.num_7:
                position = 6;
                break;
            case R.id.num_8:
                position = 7;
                break;
            case R.id.num_9:
                position = 8;
                break;
            case R.id.num_10:
                position = 9;
                break;
            default:
                return;
        }
        advancePage(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number);

        context = this;
        // context is assigned first because initViews hands it to FragmentsAdapter.
        initViews();
        setupAds();

        // Plays the first page's sound shortly after the screen opens.
        startTimer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                playFirstSound();
            }
        };

        startTimer.start();
    }
}
