/*
 * Presents eight nursery rhymes as image pages with a title, eight picture buttons and a matching
 * row of eight cards. showPoem is the one routine that syncs the title, pager page, card highlight
 * and sound for an index. onCreate calls it for poem 0, onPageSelected calls it on every page
 * change, and button taps reach it through selectPoem, which may show an interstitial instead.
 * Because showPoem calls setCurrentItem, a page change it makes also re-enters showPoem through
 * onPageSelected. The arrays of titles, sounds, buttons, cards and colors share one index, 0 to 7.
 */
package com.telteza.sishurprothompath;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telteza.sishurprothompath.ads.BannerAds;
import com.telteza.sishurprothompath.ads.InterstitialAds;
import com.telteza.sishurprothompath.adapters.ImagePagerAdapter;
import com.telteza.sishurprothompath.content.AudioPlayer;

public class RhymesActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    InterstitialAds adManager;

    TextView titleView;
    ImagePagerAdapter poemAdapter;
    ViewPager viewPager;
    ImageButton backButton;


    ImageButton poemButton1, poemButton2, poemButton3, poemButton4;
    ImageButton poemButton5, poemButton6, poemButton7, poemButton8;

    CardView cardView1, cardView2, cardView3, cardView4;
    CardView cardView5, cardView6, cardView7, cardView8;

    /**
     * Set after an interstitial and cleared in selectPoem when pageCounter hits a multiple of 4.
     */
    boolean adShown;

    /**
     * Title shown for poem i; it stays in step with poemSoundIds and the poem_ buttons.
     */
    String[] poemTitles = new String[]{
            "আতা গাছে তোতা পাখি",
            "চাঁদ উঠেছে ফুল ফুটেছে",
            "খোকা গেল মাছ ধরতে",
            "খোকন খোকন করে মা\u09df",
            "হাট্টি মাটিম টিম",
            "তাই তাই তাই",
            "তাঁতীর বা\u09dcি ব্যাঙের বাসা",
            "দোল দোল দুলুনি"
    };

    int[] poemSoundIds = new int[]{
            R.raw.bn_poem_1,
            R.raw.bn_poem_2,
            R.raw.bn_poem_3,
            R.raw.bn_poem_4,
            R.raw.bn_poem_5,
            R.raw.bn_poem_6,
            R.raw.bn_poem_7,
            R.raw.bn_poem_8
    };

    Context context;

    int pageCounter = 1;

    /**
     * Each card first gets back its own resting color from rColors at the same index, then the
     * selected card turns white; position must be 0..7.
     */
    private void highlightCard(int position){
        CardView[] cards = new CardView[]{
                cardView1, cardView2, cardView3, cardView4,
                cardView5, cardView6, cardView7, cardView8
        };

        // rColors[i] is card i's unselected color, so both arrays need eight entries in matching
        // order.
        int[] rColors = new int[]{
                R.color.sample_color1, R.color.sample_color2, R.color.sample_color10, R.color.sample_color4,
                R.color.sample_color5, R.color.sample_color12, R.color.sample_color11, R.color.sample_color8
        };

        for (int i = 0; i< cards.length; i++){
            CardView cardView = cards[i];
            int color = rColors[i];
            cardView.setCardBackgroundColor(getResources().getColor(color));
        }
        cards[position].setCardBackgroundColor(getResources().getColor(R.color.colorWhite));
    }

    /**
     * index must be 0..7, since titles, cards and sounds are read directly; the playSound call is
     * not inside a try block, so its exceptions reach the caller.
     */
    private void showPoem(int index){
        titleView.setText(poemTitles[index]);
        viewPager.setCurrentItem(index);

        highlightCard(index);

        AudioPlayer.playSound(context, poemSoundIds[index], false);
    }

    // Shows a loaded interstitial instead of switching poems; after an ad,
    // further ads are skipped until the counter reaches a multiple of 4.
    private void selectPoem(int index){
        // Example from counter 1 with an ad loaded: the tap making it 2 shows the ad and skips the
        // poem. Taps making it 3 and 4 open poems, and 4 clears adShown.
        pageCounter++;
        if (adShown){
            if (pageCounter%4 == 0){
                adShown = false;
            }
        }else {
            if (adManager!=null && adManager.isAdLoaded()){
                adShown = true;
                try {
                    AudioPlayer.stopSound(context);
                }catch (Exception e){
                    e.printStackTrace();
                }
                // The tapped poem is not opened; the user must tap again after the ad.
                adManager.showAd();
                return;
            }
        }
        showPoem(index);
    }

    private void initViews(){
        backButton = findViewById(R.id.ibBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RhymesActivity.this.onBackPressed();
            }
        });

        viewPager = findViewById(R.id.viewPager);
        // Built with the context field, which onCreate assigns before initViews runs.
        poemAdapter = new ImagePagerAdapter(context);
        viewPager.setAdapter(poemAdapter);
        viewPager.addOnPageChangeListener(this);

        titleView = findViewById(R.id.tvTitle);

        // Every button shares this activity as its listener, and onClick maps each id to an index.
        poemButton1 = findViewById(R.id.poem_1);
        poemButton1.setOnClickListener(RhymesActivity.this);
        poemButton2 = findViewById(R.id.poem_2);
        poemButton2.setOnClickListener(RhymesActivity.this);
        poemButton3 = findViewById(R.id.poem_3);
        poemButton3.setOnClickListener(RhymesActivity.this);
        poemButton4 = findViewById(R.id.poem_4);
        poemButton4.setOnClickListener(RhymesActivity.this);
        poemButton5 = findViewById(R.id.poem_5);
        poemButton5.setOnClickListener(RhymesActivity.this);
        poemButton6 = findViewById(R.id.poem_6);
        poemButton6.setOnClickListener(RhymesActivity.this);
        poemButton7 = findViewById(R.id.poem_7);
        poemButton7.setOnClickListener(RhymesActivity.this);
        poemButton8 = findViewById(R.id.poem_8);
        poemButton8.setOnClickListener(RhymesActivity.this);


        // Cards must be found before showPoem(0) in onCreate, since highlightCard touches all
        // eight.
        cardView1 = findViewById(R.id.cv_1);
        cardView2 = findViewById(R.id.cv_2);
        cardView3 = findViewById(R.id.cv_3);
        cardView4 = findViewById(R.id.cv_4);
        cardView5 = findViewById(R.id.cv_5);
        cardView6 = findViewById(R.id.cv_6);
        cardView7 = findViewById(R.id.cv_7);
        cardView8 = findViewById(R.id.cv_8);
    }

    private void setupAds(){
        RelativeLayout layout = findViewById(R.id.parent_layout);
        BannerAds.loadBanner(this, layout, RelativeLayout.ALIGN_PARENT_BOTTOM, true);

        adManager = new InterstitialAds(this);
        adManager.reloadAd();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swipes land here directly and are not subject to ad gating.
        showPoem(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onBackPressed() {
        try {
            // Stops the rhyme audio so it does not continue after the screen closes.
            AudioPlayer.stopSound(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int position = 0;
        switch(view.getId()){
            case R.id.poem_1:
                position = 0;
                break;
            case R.id.poem_2:
                position = 1;
                break;
            case R.id.poem_3:
                position = 2;
                break;
            case R.id.poem_4:
                position = 3;
                break;
            case R.id.poem_5:
                position = 4;
                break;
            case R.id.poem_6:
                position = 5;
                break;
            case R.id.poem_7:
                position = 6;
                break;
            case R.id.poem_8:
                position = 7;
                break;
            default:
                // Unknown ids are ignored rather than defaulting to poem 0.
                return;
        }
        selectPoem(position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rhymes);

        context = this;

        initViews();
        setupAds();

        // Runs after initViews so the title, pager and cards exist; the first poem's sound starts
        // immediately.
        showPoem(0);
    }
}
