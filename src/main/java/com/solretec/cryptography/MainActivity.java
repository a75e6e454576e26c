/*
 * Runs the home screen: a toolbar, a banner ad, five buttons and a navigation drawer whose items
 * open lesson, tips and test pages. Most of those pages are shown by WebViewClass, which gets a
 * local asset URL as the webBrowserUrl extra and a title as the abc extra. Many taps also request
 * an interstitial ad, and the listener set at the end of onCreate shows it as soon as it loads.
 * Behind the controls a Timer thread fires LeafSpawnTask, which hands off to animationHandler on
 * the main thread to add a leaf image and start animateLeaf; the animation removes the leaf again
 * when it ends. onDestroy stops the timer and frees the click sound.
 */
package com.solretec.cryptography;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so all instances share it; onBackPressed resets it to 0 and onCreateOptionsMenu
     * inflates the options menu only while it is 0, so 0 is the home-menu state.
     */
    public static int menuState = 0;
    /**
     * Set back to "home" together with menuState in onBackPressed.
     */
    public static String currentPage = "home";

    private InterstitialAd interstitialAd;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private View navHeader;
    private ImageView headerBackground;
    private Toolbar toolbar;
    public ImageView iconView;
    private AdView adView;

    private String[] navTitles;

    private Handler handler;
    Button courseButton, tipsButton, interviewButton, mockTest1Button, mockTest2Button;

    private RelativeLayout rootLayout;
    /**
     * Each spawn picks one of these at random with equal odds, so adding a drawable here needs no
     * other change.
     */
    private int[] leafDrawables = new int[]{R.drawable.leaf_darkgreen, R.drawable.leaf_red, R.drawable.leaf_green, R.drawable.leaf_voilet, R.drawable.leaf_yellow, R.drawable.leaf_darkred, R.drawable.leaf_gold, R.drawable.leaf_blue, R.drawable.leaf_lightblue, R.drawable.leaf_orange};
    /**
     * Display density from onCreate, used to turn dp sizes into pixels: at density 2.0 the 60dp
     * leaf is 120 px wide.
     */
    private float density;
    /**
     * Filled from the display in onCreate; its right edge bounds each leaf's random start X, and
     * its bottom sets how far leaves fall.
     */
    private Rect screenRect = new Rect();
    /**
     * Leaves currently on screen; animationHandler adds each one and the animation end listener
     * removes it.
     */
    private ArrayList<View> floatingViews = new ArrayList<>();
    private boolean isActive = true;
    private Timer timer;
    private MediaPlayer clickSound;
    public boolean backToHomeEnabled = true;

    /**
     * Created during activity construction, so it runs on the main thread, where view changes are
     * allowed. Every message, whatever its code, spawns exactly one leaf.
     */
    private Handler animationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int randomIndex = new Random().nextInt(leafDrawables.length);
            Drawable selectedDrawable = getResources().getDrawable(leafDrawables[randomIndex]);
            ImageView leaf = (ImageView) LayoutInflater.from(MainActivity.this).inflate(R.layout.ani_image_view, null);
            leaf.setImageDrawable(selectedDrawable);
            rootLayout.addView(leaf);
            floatingViews.add(leaf);

            // The cast holds because addView with no parameters gives the leaf its parent's
            // default RelativeLayout params. The changes are picked up at the next layout pass.
            // The -150dp top margin starts the leaf above the screen, for example -300 px at
            // density 2.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) leaf.getLayoutParams();
            layoutParams.setMargins(0, (int) (-150 * density), 0, 0);
            layoutParams.width = (int) (60 * density);
            layoutParams.height = (int) (60 * density);
            animateLeaf(leaf);

        }
    };
    /**
     * Runs on the Timer's background thread, so it only posts a message and leaves all view work
     * to animationHandler.
     */
    private class LeafSpawnTask extends TimerTask {
        @Override
        public void run() {
            animationHandler.sendEmptyMessage(1);
        }
    }

    /**
     * Shows the interstitial only once it has loaded; onAdLoaded calls this, so a finished load
     * appears right away.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    private void initPlaceholder() {

    }

    private void setupDrawer() {
        // Each item starts an activity, opens a store page or opens a share chooser. The privacy
        // item falls through to the default branch, which closes the drawer. The listener returns
        // true in every case, so the tap counts as handled.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.nav_home:
                        Intent gotoCourse = new Intent(MainActivity.this, Course.class);
                        gotoCourse.putExtra("abc", "Cryptography Tutorial");
                        startActivity(gotoCourse);
                        break;
                    case R.id.nav_programs:
                        Intent gotoGlossary = new Intent(MainActivity.this, WebViewClass.class);
                        gotoGlossary.putExtra("webBrowserUrl", "file:///android_asset/Glossary.html");
                        gotoGlossary.putExtra("abc", "Glossary");
                        startActivity(gotoGlossary);
                        // A fresh request on each tap; the listener set in onCreate shows the ad
                        // once it finishes loading.
                        AdRequest adRequest = new AdRequest.Builder()
                                .build();


                        // Load ads into Interstitial Ads
                        interstitialAd.loadAd(adRequest);

                        break;
                    case R.id.nav_interview:
                        Intent gotoInterview = new Intent(MainActivity.this, WebViewClass.class);
                        gotoInterview.putExtra("webBrowserUrl", "file:///android_asset/interview.html");
                        gotoInterview.putExtra("abc", "Cryptography shortcuts");
                        startActivity(gotoInterview);
                        AdRequest adRequests = new AdRequest.Builder()
                                .build();


                        // Load ads into Interstitial Ads
                        interstitialAd.loadAd(adRequests);
                        break;

                    case R.id.nav_mock1:
                        Intent gotoTools = new Intent(MainActivity.this, WebViewClass.class);
                        gotoTools.putExtra("webBrowserUrl", "file:///android_asset/Tools.html");
                        gotoTools.putExtra("abc", "Cryptography Tools");
                        startActivity(gotoTools);

                        break;
                    case R.id.nav_mock2:
                        Intent gotoAssessment = new Intent(getApplicationContext(), WebViewClass.class);
                        gotoAssessment.putExtra("webBrowserUrl", "file:///android_asset/Assessment.html");
                        gotoAssessment.putExtra("abc", "Assessment");
                        startActivity(gotoAssessment);
                        AdRequest adRequest1 = new AdRequest.Builder()
                                .build();
                        interstitialAd.loadAd(adRequest1);

                        break;
                    case R.id.nav_moreapps1:
                        Intent gotoMoreApps1 = new Intent(Intent.ACTION_VIEW);
                        gotoMoreApps1.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.Ethical"));
                        startActivity(gotoMoreApps1);

                        break;
                    case R.id.nav_moreapps2:
                        Intent gotoMoreApps2 = new Intent(Intent.ACTION_VIEW);
                        gotoMoreApps2.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.wintel"));
                        startActivity(gotoMoreApps2);
                        break;
                    case R.id.nav_moreapps3:
                        Intent gotoMoreApps3 = new Intent(Intent.ACTION_VIEW);
                        gotoMoreApps3.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.VMware"));
                        startActivity(gotoMoreApps3);
                        break;
                    // Any failure while building or starting the share chooser is swallowed, so
                    // the tap then does nothing.
                    case R.id.nav_share:
                        try {
                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            String shareSub = "Cryptology Tutoral";
                            intent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                            String shareBody = "\nLet me recommend you Best application for Cryptology Tutoral\n" +
                                    "Learn Cryptology Interview Q/A completely and free\n\nThis App consists of:\n" +
                                    "1.Cryptology Administratoin Q/A\n" +
                                    "2.Techncila Interview Q & A \n" +
                                    "3.Cryptology Tips,Shortcuts \n" +
                                    "4.MockTests\n and More\n\n" +
                                    "Install the App Now from Google Playstore\n\n";
                            shareBody = shareBody + "https://play.google.com/store/apps/details?id=com.example.cryptography&hl=en" + " \n\n";

                            intent.putExtra(Intent.EXTRA_TEXT, shareBody);

                            startActivity(Intent.createChooser(intent, "Share via: "));

                        } catch (Exception e) {
                        }
                        break;

                    case R.id.nav_about_us:
                        MainActivity.this.startActivity(new Intent(MainActivity.this, AboutUsActivity.class));
                        break;

                    case R.id.nav_privacy_policy:
                        Intent gotoPrivacyPolicy = new Intent(getApplicationContext(), WebViewClass.class);
                        gotoPrivacyPolicy.putExtra("webBrowserUrl", "file:///android_asset/privacy_copyright.html");
                        gotoPrivacyPolicy.putExtra("abc", "Copyright & Privacy Policy");
                        startActivity(gotoPrivacyPolicy);
                        // falls through to close the drawer

                    default:
                        DrawerLayout drawer = findViewById(R.id.drawer_layout);
                        drawer.closeDrawer(GravityCompat.START);
                        break;
                }

                return true;
            }
        });

        // Creating a ActionBarDrawerToggle помощь в синхронизации движения nav drawer
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {

            @Override
            public void onDrawerClosed(View drawerView) {
                // Метод onDrawerClosed - позволяет производить необходимые действия после закрытия nav drawer
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Метод onDrawerOpened - позволяет производить необходимые действия после открытия nav drawer
                super.onDrawerOpened(drawerView);
            }

        };

        // перемещение слушателя из панели на drawer
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // Aligns the toolbar's drawer icon with whether the drawer is currently open or closed.
        actionBarDrawerToggle.syncState();
    }

    // анимация вида листа
    public void animateLeaf(final ImageView leaf) {
        leaf.setPivotX(leaf.getWidth() / 2);
        leaf.setPivotY(leaf.getHeight() / 2);
        // A random start delay of 0 to 499 ms, so leaves from successive ticks do not start moving
        // in step.
        long delay = new Random().nextInt(500);
        // The value runs from 0 to 2 over 10 seconds, speeding up as it goes; each transform below
        // is a multiple of it, so at the end every offset is twice its base.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 2);
        valueAnimator.setDuration(10000);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.setStartDelay(delay);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Fixed per leaf when the listener is made. angle is an int from 50 to 150, so a leaf
            // with angle 100 ends rotated 200 degrees.
            int angle = (int) ((Math.random() * 101) + 50);
            // Needs screenRect.right above 0, which onCreate sets before the timer is scheduled.
            // With startX 500 the leaf ends (500 - 100) × 2 = 800 px right of its start; a startX
            // under 100 makes it drift left.
            int startX = new Random().nextInt(screenRect.right);

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                leaf.setRotation(angle * value);
                leaf.setTranslationX((startX - 100) * value);
                // Per unit of value the leaf drops the screen height plus its 150dp start offset.
                // With bottom 1920 and density 2, the final translation is 2 × 2220 = 4440 px,
                // well past the bottom edge.
                leaf.setTranslationY(value * (screenRect.bottom + 150 * density));
            }
        });
        // Once it has fallen, the leaf leaves the layout and the list.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rootLayout.removeView(leaf);
                floatingViews.remove(leaf);
            }
        });
        valueAnimator.start();
    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the first back press; only when the drawer is closed does the press
        // reach the menu logic.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawers();
        } else {
            // Если backToHomeEnabled включено в том случае и если menuState не находится в положении по умолчанию (main menu), 
			// затем backPressed переключится на главное меню вместо того, чтобы закрыть приложение
			
            if (backToHomeEnabled && menuState != 0) {
                // Returns to the home state without calling super, so the press is used up and the
                // activity stays open.
                MainActivity.menuState = 0;
                MainActivity.currentPage = "home";

            } else {
                // Default back handling, which finishes this activity.
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.setTitle("Cryptography Tutorial");
        adView = findViewById(R.id.adView);
        // The banner gets one request per onCreate, separate from the interstitial requests made
        // by taps.
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        iconView = findViewById(R.id.idicon);
        courseButton = findViewById(R.id.button1);

        tipsButton = findViewById(R.id.button2);

        interviewButton = findViewById(R.id.button3);

        mockTest1Button = findViewById(R.id.button4);

        mockTest2Button = findViewById(R.id.button5);



        // One MediaPlayer is created per onCreate, restarted on each icon tap and released in
        // onDestroy.
        clickSound = MediaPlayer.create(MainActivity.this, R.raw.sound);

        // Final so the icon's click listener can use it.
        final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        Display display = getWindowManager().getDefaultDisplay();
        // screenRect, density and rootLayout are set before the timer is scheduled, and
        // animationHandler reads all three whenever a leaf spawns.
        display.getRectSize(screenRect);

        DisplayMetrics dm = new DisplayMetrics();
        display.getMetrics(dm);
        density = dm.density;
        rootLayout = findViewById(R.id.activity_main);

        timer = new Timer();
        // The first leaf spawns at once, then one more every 4000 ms until onDestroy cancels the
        // timer. Each tick inflates a new view and adds it to both rootLayout and floatingViews.
        timer.schedule(new LeafSpawnTask(), 0, 4000);



        courseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent gotoCourse = new Intent(MainActivity.this, Course.class);
                gotoCourse.putExtra("abc", "Cryptography Tutorial");
                startActivity(gotoCourse);
                // Same pattern as the drawer: a new request on each tap, with the ad shown by
                // onAdLoaded.
                AdRequest adRequest = new AdRequest.Builder()
                        .build();


                // Load ads into Interstitial Ads
                interstitialAd.loadAd(adRequest);

            }
        });



        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the shared click sound and vibrates for 100 ms before requesting an ad.
                clickSound.start();
                vibrator.vibrate(100);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();


                // Load ads into Interstitial Ads
                interstitialAd.loadAd(adRequest);

            }
        });
        // Unlike the other four buttons, the tips button opens its page without requesting an
        // interstitial.
        tipsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotoTips = new Intent(MainActivity.this, WebViewClass.class);
                gotoTips.putExtra("webBrowserUrl", "file:///android_asset/tips.html");
                gotoTips.putExtra("abc", "Cryptography Tips");
                startActivity(gotoTips);


            }
        });
        interviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotoInterview = new Intent(MainActivity.this, WebViewClass.class);
                gotoInterview.putExtra("webBrowserUrl", "file:///android_asset/interview.html");
                gotoInterview.putExtra("abc", "Technical Interview QA");
                startActivity(gotoInterview);

                AdRequest adRequest = new AdRequest.Builder()
                        .build();


                // Load ads into Interstitial Ads
                interstitialAd.loadAd(adRequest);

            }
        });
        mockTest1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotomock1 = new Intent(MainActivity.this, WebViewClass.class);
                gotomock1.putExtra("webBrowserUrl", "file:///android_asset/mock1.html");
                gotomock1.putExtra("abc", "Certification TEST-1");
                startActivity(gotomock1);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();


                // Load ads into Interstitial Ads
                interstitialAd.loadAd(adRequest);

            }
        });

        mockTest2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent gotomock2 = new Intent(getApplicationContext(), WebViewClass.class);
                gotomock2.putExtra("webBrowserUrl", "file:///android_asset/mock2.html");
                gotomock2.putExtra("abc", "Certification TEST-2");
                startActivity(gotomock2);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();


                // Load ads into Interstitial Ads
                interstitialAd.loadAd(adRequest);

            }
        });

        handler = new Handler();

        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);

        // Navigation view header
        navHeader = navigationView.getHeaderView(0);
        headerBackground = navHeader.findViewById(R.id.img_header_bg);

        // load nav menu titles
        navTitles = getResources().getStringArray(R.array.nav_item_activity_titles);

        initPlaceholder();

        setupDrawer();
        // Created after the click and drawer listeners are set; those listeners only use it when
        // tapped, which can only happen after onCreate returns.
        interstitialAd = new InterstitialAd(this);


        interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));

        // Set the AdListener.
        interstitialAd.setAdListener(new AdListener() {
            // Every finished load is shown at once through showInterstitial, so each successful
            // loadAd call above leads to a displayed ad.
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops further LeafSpawnTask runs, so no new leaves are posted once the activity is being
        // destroyed.
        timer.cancel();
        clickSound.release();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // With no tint list, the drawer shows its menu icons in their own colors; the options menu
        // is inflated only in the home state, menuState 0.
        navigationView.setItemIconTintList(null);
		
        // расширяем меню
        // добавление элементов меню
        if (menuState == 0)
            getMenuInflater().inflate(R.menu.main, menu);
		// Возврат  true, чтобы строка меню отображалась; если вы не хотите строку меню, этого не возвращаете
        return true;
    }

}
