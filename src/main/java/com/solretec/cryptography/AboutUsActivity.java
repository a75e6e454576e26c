/*
 * Shows an about screen with a button that opens a web page through an ACTION_VIEW intent, and
 * plays a background animation of falling leaves. In onCreate the screen size and density are
 * read, then a Timer task posts an empty message every four seconds. The handler, running on the
 * main thread, inflates a leaf view, adds it to mainLayout and leafViews, and passes it to
 * animateLeaf. When the animation ends, the leaf is removed from both the layout and the list.
 * onDestroy cancels the timer.
 */
package com.solretec.cryptography;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class AboutUsActivity extends AppCompatActivity {
    Button moreAppsButton;
    /**
     * This is the display density, set in onCreate. It scales the leaf size and the 150-unit start
     * offset; at density 2, a leaf is 120 px wide.
     */
    private float density;
    /**
     * Filled in by getRectSize with the screen size in pixels. Its right edge bounds the random
     * sideways offset, and its bottom edge sets how far a leaf falls.
     */
    private Rect displayRect = new Rect();
    // Each message adds one randomly coloured leaf above the screen and starts its fall
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // nextInt(leafDrawables.length) returns 0 to 9, which picks one of the ten leaf
            // colours.
            Drawable drawable = getResources().getDrawable(leafDrawables[new Random().nextInt(leafDrawables.length)]);
            ImageView imageView = (ImageView) LayoutInflater.from(AboutUsActivity.this).inflate(R.layout.ani_image_view, null);
            imageView.setImageDrawable(drawable);
            // The view is inflated with a null parent, so its layout params only become
            // RelativeLayout.LayoutParams once it has been added here. The cast below depends on
            // this order.
            mainLayout.addView(imageView);
            leafViews.add(imageView);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // The negative top margin starts the leaf above the screen; at density 2 that is -300
            // px.
            params.setMargins(0, (int) (density * -150.0f), 0, 0);
            params.width = (int)(60.0f * density);
            params.height = (int)(60.0f * density);
            animateLeaf(imageView);
        }
    };
    private int[] leafDrawables = {R.drawable.leaf_darkgreen, R.drawable.leaf_red, R.drawable.leaf_green, R.drawable.leaf_voilet, R.drawable.leaf_yellow, R.drawable.leaf_darkred, R.drawable.leaf_gold, R.drawable.leaf_blue, R.drawable.leaf_lightblue, R.drawable.leaf_orange};
    private RelativeLayout mainLayout;
    private ArrayList<View> leafViews = new ArrayList<>();
    private boolean running = true;
    private Timer timer;

    private class MessageSenderTask extends TimerTask {
        public void run() {
            // The message's what value is not read by handleMessage. Sending goes through the
            // handler, so the view work runs on the main thread and not on the Timer thread.
            handler.sendEmptyMessage(1);
        }
    }

    // Rotates the leaf and lets it drift sideways while it falls past the bottom of the screen
    public void animateLeaf(final ImageView imageView) {
        imageView.setPivotX(imageView.getWidth() / 2);
        imageView.setPivotY(imageView.getHeight() / 2);
        // Each leaf waits 0 to 499 ms before it starts, so leaves do not move in lockstep.
        long startOffset = new Random().nextInt(500);
        // The animated value runs from 0 to 2 over 10 s. The accelerate interpolator makes it
        // change slowly at first and then faster, so the leaf speeds up as it falls.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 2.0f);
        valueAnimator.setDuration(10000);
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        valueAnimator.setStartDelay(startOffset);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Math.random() * 101 truncates to a value from 0 to 100, so rotationAmount is 50 to
            // 150. At the end value of 2, that gives 100 to 300 degrees of rotation.
            int rotationAmount = ((int) (Math.random() * 101.0d)) + 50;
            // This picks a value from 0 to right - 1; nextInt throws if displayRect.right is 0.
            int xOffset = new Random().nextInt(displayRect.right);

            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                imageView.setRotation(this.rotationAmount * fraction);
                // The animated value scales the drift; for example, with xOffset 400 the leaf ends
                // 600 px to the right.
                imageView.setTranslationX((this.xOffset - 100) * fraction);
                // At value 1, the leaf has moved the start offset plus the screen height, which
                // puts it just below the bottom edge. It keeps going until value 2.
                imageView.setTranslationY((density * 150.0f + displayRect.bottom) * fraction);
            }
        });
        // Once it has fallen, the leaf leaves the layout and the list.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                mainLayout.removeView(imageView);
                leafViews.remove(imageView);
            }
        });
        valueAnimator.start();
    }

    /**
     * The up arrow enabled in onCreate closes this screen.
     */
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("About");
        this.moreAppsButton = findViewById(R.id.moreapps);
        this.moreAppsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.moreapps&hl=en"));
                startActivity(intent);
            }
        });
        Display display = getWindowManager().getDefaultDisplay();
        // This must run before the timer starts, because the handler and animateLeaf read
        // displayRect.
        display.getRectSize(this.displayRect);
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        this.density = metrics.density;
        this.mainLayout = findViewById(R.id.main_layout);
        // Runs after mainLayout is set; fires at once, then every 4 s on the Timer's thread until
        // onDestroy cancels it. It only posts to handler so views change on the main thread.
        this.timer = new Timer();
        this.timer.schedule(new MessageSenderTask(), 0, 4000);
    }

    protected void onDestroy() {
        // Cancelling stops the task from being scheduled again and ends the timer's thread.
        this.timer.cancel();
        super.onDestroy();
    }
}
