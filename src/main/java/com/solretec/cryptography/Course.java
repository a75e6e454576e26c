/*
 * Shows a searchable list of course titles taken from the course_list string array. Tapping a
 * title opens WebViewClass with the matching bundled HTML page and the title. Search text typed in
 * the action bar filters the list adapter as the user types. A rewarded video ad is requested when
 * the screen is created. Pressing Up shows that ad if it has finished loading, then closes the
 * screen.
 */
package com.solretec.cryptography;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity registers itself as the rewarded-ad listener, so the ad SDK calls the
 * RewardedVideoAdListener overrides below on this instance.
 */
public class Course extends AppCompatActivity implements RewardedVideoAdListener {

    /**
     * Set on every getView call to the row view that was built last; nothing in this class reads
     * it afterwards.
     */
    TextView itemTextView;
    /**
     * Holds the layout params of the row that was built last; getView reads them and sets them
     * back on the same view unchanged.
     */
    ViewGroup.LayoutParams itemLayoutParams;
    /**
     * Created in onCreate and read in onCreateOptionsMenu to filter rows. This works because
     * Android builds the options menu after onCreate has run.
     */
    ArrayAdapter<String> courseAdapter;
    /**
     * Obtained in onCreate after the ads SDK is initialized; showRewardedAd and loadRewardedAd
     * both assume it is non-null.
     */
    private RewardedVideoAd rewardedAd;
    private Boolean adEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before findViewById, or programslist is not found and listView
        // is null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_programs);
        final ListView listView = findViewById(R.id.programslist);
        assert getSupportActionBar() != null;
        // Shows the Up arrow. Its tap reaches onSupportNavigateUp, which shows the ad and closes
        // the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Cryptography");
        // The titles are copied into an ArrayList because Arrays.asList returns a fixed-size list.
        // The click handler uses this list with indexOf to turn a tapped title back into its place
        // in the full list.
        final List<String> bookNames = new ArrayList<String>();
        bookNames.addAll(Arrays.asList(getResources().getStringArray(R.array.course_list)));
        // Rows use the course_textview layout. The base ArrayAdapter puts each title's toString
        // into that layout's TextView, and that TextView must be the layout's root.
        courseAdapter = new ArrayAdapter<String>(this, R.layout.course_textview, bookNames){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // The base adapter inflates a new row or reuses convertView, then fills it with
                // the title at this position of the rows currently shown.
                View view = super.getView(position, convertView, parent);

                itemLayoutParams = view.getLayoutParams();
                // A second super.getView call with the same arguments. It fills the same reused
                // view again, or inflates another one when convertView is null, and the cast needs
                // the row root to be a TextView.
                itemTextView = (TextView) super.getView(position, convertView, parent);

                // Runs on every row that is built. Filtering itself is driven by the SearchView
                // listener, not by the list's own type-to-filter.
                listView.setTextFilterEnabled(true);

                // Sets back the params read above, so the row's size and layout stay as the
                // inflater produced them.
                view.setLayoutParams(itemLayoutParams);
                return view;
            }
        };
        listView.setAdapter(courseAdapter);
        // The mapping is by the tapped entry's place n in the full list, so it holds while a
        // search filters the rows: n opens asset page (n + 1).html and sends course_list[n] as its
        // title. For example, n = 4 opens 5.html with entry [4]. Only places 0 to 39 are handled;
        // any later entry does nothing when tapped.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's index counts rows currently shown, so the title is read from
                // the list first. When a search leaves only entry 12 visible, tapping row 0
                // returns course_list[12]. indexOf gives 12, and the branch for 12 opens 13.html.
                String item = (String) listView.getItemAtPosition(position);
                // indexOf returns the first match, so two identical titles both open the earlier
                // one's page. If the title is not found, -1 matches no branch and the tap does
                // nothing.
                position = bookNames.indexOf(item);
                if (position == 0){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/1.html");
                    // The title is read again from resources by index, not from bookNames. The
                    // index is the tapped entry's place in the full list.
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[0]);
                    startActivity(intent);
                }
                else if (position == 1){
                    // Each later branch repeats the first one with the index one higher. The asset
                    // file number is always the index plus one.
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/2.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[1]);
                    startActivity(intent);
                }
                else if (position == 2){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/3.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[2]);
                    startActivity(intent);
                }else if (position == 3){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/4.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[3]);
                    startActivity(intent);
                }else if (position == 4){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/5.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[4]);
                    startActivity(intent);
                }else if (position == 5){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/6.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[5]);
                    startActivity(intent);
                }else if (position == 6){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/7.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[6]);
                    startActivity(intent);
                }else if (position == 7){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/8.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[7]);
                    startActivity(intent);
                }else if (position == 8){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/9.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[8]);
                    startActivity(intent);
                }else if (position == 9){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/10.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[9]);
                    startActivity(intent);
                }else if (position == 10){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/11.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[10]);
                    startActivity(intent);
                }else if (position == 11){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/12.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[11]);
                    startActivity(intent);
                }else if (position == 12){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/13.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[12]);
                    startActivity(intent);
                }else if (position == 13){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/14.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[13]);
                    startActivity(intent);
                }else if (position == 14){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/15.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[14]);
                    startActivity(intent);
                }else if (position == 15){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/16.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[15]);
                    startActivity(intent);
                }else if (position == 16){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/17.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[16]);
                    startActivity(intent);
                }else if (position == 17){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/18.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[17]);
                    startActivity(intent);
                }else if (position == 18){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/19.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[18]);
                    startActivity(intent);
                }else if (position == 19){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/20.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[19]);
                    startActivity(intent);
                }else if (position == 20){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/21.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[20]);
                    startActivity(intent);
                }else if (position == 21){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/22.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[21]);
                    startActivity(intent);
                }else if (position == 22){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/23.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[22]);
                    startActivity(intent);
                }else if (position == 23){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/24.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[23]);
                    startActivity(intent);
                }else if (position == 24){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/25.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[24]);
                    startActivity(intent);
                }else if (position == 25){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/26.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[25]);
                    startActivity(intent);
                }else if (position == 26){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/27.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[26]);
                    startActivity(intent);
                }else if (position == 27){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/28.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[27]);
                    startActivity(intent);
                }else if (position == 28){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/29.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[28]);
                    startActivity(intent);
                }else if (position == 29){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/30.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[29]);
                    startActivity(intent);
                }else if (position == 30){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/31.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[30]);
                    startActivity(intent);
                }else if (position == 31){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/32.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[31]);
                    startActivity(intent);
                }else if (position == 32){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/33.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[32]);
                    startActivity(intent);
                }else if (position == 33){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/34.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[33]);
                    startActivity(intent);
                }else if (position == 34){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/35.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[34]);
                    startActivity(intent);
                }else if (position == 35){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/36.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[35]);
                    startActivity(intent);
                }else if (position == 36){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/37.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[36]);
                    startActivity(intent);
                }else if (position == 37){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/38.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[37]);
                    startActivity(intent);
                }else if (position == 38){
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/39.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[38]);
                    startActivity(intent);
                }else if (position == 39){
                    // The last branch handled: place 39 opens 40.html. Adding a course past place
                    // 39 needs both another branch and a 41.html asset.
                    Intent intent = new Intent(Course.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl", "file:///android_asset/40.html");
                    intent.putExtra("abc", getResources().getStringArray(R.array.course_list)[39]);
                    startActivity(intent);
                }
            }
        });
        // The SDK is initialized with the app ID before a rewarded ad instance is requested from
        // it.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        // The listener is attached before loading, so load and playback callbacks reach this
        // activity from the first request on.
        rewardedAd.setRewardedVideoAdListener(this);
        // One request is sent per creation of the screen. Its result is checked later, when Up is
        // pressed.
        loadRewardedAd();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        final MenuItem myActionMenuItem;
        // Inflates menu_search into the action bar. The menuSearch item must declare an
        // android.widget.SearchView action view, or the cast below throws ClassCastException.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        myActionMenuItem = menu.findItem(R.id.menuSearch);
        final SearchView searchView = (SearchView) myActionMenuItem.getActionView();
        // The search field starts collapsed as an icon, so the title stays visible until the user
        // opens it.
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search Program");
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap expands the field first. clearFocus then removes focus from the query
                // text, so it is not focused until the user taps into it.
                searchView.setIconified(false);
                searchView.clearFocus();
            }
        });
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submission to SearchView's default handling. Filtering
                // already happens on each change, so submit adds nothing to it.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke. ArrayAdapter filters in the background and then swaps
                // the shown rows. An empty query brings back the whole list, which clearing the
                // search relies on.
                courseAdapter.getFilter().filter(newText);
                return false;
            }
        });
        // The base implementation returns true, so the inflated menu is displayed.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Shows the ad only when a load has already finished. Otherwise it returns without waiting, so
     * a slow or failed load never blocks leaving the screen.
     */
    private void showRewardedAd() {
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        }
    }

    /**
     * The isLoaded check stops a second request while an ad is already waiting, so repeated calls
     * do not replace a ready ad.
     */
    public void loadRewardedAd() {
        if (!rewardedAd.isLoaded()) {
            // Requests an ad for the given ad unit with a default AdRequest. The result arrives on
            // the listener callbacks of this activity.
            rewardedAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    new AdRequest.Builder().build());
        }
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    @Override
    public void d() {
    }

    @Override
    public void l_() {
    }

    @Override
    public void o_() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    @Override
    public void n_() {
    }

    @Override
    public void m_() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menuSearch) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The ad is started before finish. finish runs straight away without waiting for the ad to
        // be closed, and the ad plays over the screen it returns from.
        showRewardedAd();
        Course.this.finish();
        // Returning true marks Up as handled, so the parent activity is not launched by the
        // default navigation.
        return true;
    }
}
