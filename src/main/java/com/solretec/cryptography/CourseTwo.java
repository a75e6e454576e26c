/*
 * Shows a searchable list of numbered lesson titles from a string-array resource and opens the
 * chosen lesson's bundled HTML page in WebViewClass. onCreate builds an ArrayAdapter over the
 * titles and attaches a click listener. That listener maps each title to an asset URL through an
 * ordered chain of string comparisons. onCreateOptionsMenu then wires the action bar SearchView to
 * the same adapter's filter, so typing narrows the visible rows and a later click reads its title
 * from the narrowed list. The adapter field is the state both paths share, and onCreate must set
 * it before the menu is built.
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

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Activity holding one ListView; each handled row click starts WebViewClass with two string extras
 * and leaves this activity running beneath it.
 */
public class CourseTwo extends AppCompatActivity {

    /**
     * Shared by the row click path and the search listener. It is filtered in place, so the
     * position handed to the click listener indexes the currently visible rows, not the full
     * resource array.
     */
    ArrayAdapter<String> adapter;
    /**
     * Overwritten on every getView call, so it only holds the params of whichever row was bound
     * most recently.
     */
    ViewGroup.LayoutParams layoutParams;
    /**
     * Also reassigned on every getView call, so it refers to the row bound last rather than to any
     * particular list entry.
     */
    TextView itemView;
    private Boolean enabled=true;

    // Up navigation closes this screen
    @Override
    public boolean onSupportNavigateUp() {
        // finish removes this activity so the screen below it in the back stack shows again;
        // returning true tells AppCompat the Up press was handled.
        finish();
        return true;
    }

    /**
     * Wires the screen in a fixed order: layout first, then the action bar, then the adapter, then
     * the click listener, because each later step uses views or fields set by an earlier one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the ListView with id programslist, or findViewById returns null
        // and the setAdapter call below throws.
        setContentView(R.layout.activity_programs);

        // Declared final so the anonymous adapter and click listener below can capture it.
        final ListView listView = findViewById(R.id.programslist);

        // The Up arrow needs an action bar from the activity's theme; getSupportActionBar returns
        // null when the theme provides none, and the next line would then throw.
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("CourseTwo");


        ArrayList<String> items = new ArrayList<>();
        // Copied into an ArrayList because Arrays.asList gives a fixed-size list, and
        // ArrayAdapter's add, remove or clear would throw UnsupportedOperationException on it. The
        // resource order becomes the row order.
        items.addAll(Arrays.asList(getResources().getStringArray(R.array.coursetwo_list)));


        // The three-argument ArrayAdapter constructor needs R.layout.course_textview to have a
        // TextView as its root, because it writes each title's toString into that view; the cast
        // on the itemView line relies on the same fact.
        adapter = new ArrayAdapter<String>(this, R.layout.course_textview,items ){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                // Reads the params the inflated row received from its parent ListView.
                layoutParams = view.getLayoutParams();
               // The cast holds only because the row layout's root is a TextView.
               itemView = (TextView) super.getView(position, convertView,parent);
                // Turns on the ListView's type-to-filter, which works because ArrayAdapter
                // implements Filterable; calling it again on later row binds changes nothing after
                // the first call.
                listView.setTextFilterEnabled(true);
                // Puts back the params read above on the same view, so the row keeps the sizing it
                // got from course_textview.
                view.setLayoutParams(layoutParams);
                return view;
            }
        };
        listView.setAdapter(adapter);

        // Resolves the tapped row to its title and walks the if/else chain from top to bottom. The
        // first matching test wins and the rest are skipped, and a title that matches none of them
        // makes the click do nothing.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // getItemAtPosition goes through the adapter, so after a search it returns the
                // title at that position in the filtered list. For example, if typing "tms" leaves
                // only titles 15 and 16 visible, tapping position 0 yields "15. Introduction to
                // TMS". That title fails every earlier test, matches the 15 branch and opens asset
                // 15.html.
                String text = (String) listView.getItemAtPosition(position);
                // Items 1 to 10 are compared with equals, so the resource text must match the
                // literal exactly, including case and punctuation. A single extra character in the
                // resource leaves that row listed but inert.
                if (text.equals("1. SAP Basis- Introduction")) {
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/1.html");
                    // The "abc" extra is a separate literal from the tested string, so renaming a
                    // lesson means updating the resource entry, the test string and this extra
                    // together.
                    intent.putExtra("abc","1. SAP  Basis- Introduction");
                    // startActivity keeps this activity beneath WebViewClass, so Back from the
                    // page returns to the list as it was left.
                    startActivity(intent);
                }
                else if (text.equals("2. Guide to Install SAP GUI")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/2.html");
                    intent.putExtra("abc","2. Guide to Install SAP GUI");
                    startActivity(intent);
                }

                else if (text.equals("3. What is SAP Instance And SID")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/3.html");
                    intent.putExtra("abc","3. What is SAP Instance And SID");
                    startActivity(intent);
                }


                else if (text.equals("4. Sap R3 Architecture")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/4.html");
                    intent.putExtra("abc","4. Sap R/3 Architecture");
                    startActivity(intent);
                }

                else if (text.equals("5. What is Client ? How to Create a New Client in SAP")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/5.html");
                    intent.putExtra("abc","5. What is Client ? How to Create a New Client in SAP");
                    startActivity(intent);
                }

                else if (text.equals("6. All About Client Copy – Local,Remote, Import/Export")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/6.html");
                    intent.putExtra("abc","6. All About Client Copy – Local,Remote, Import/Export");
                    startActivity(intent);
                }

                else if (text.equals("7. How To Delete a Client")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/7.html");
                    intent.putExtra("abc","7. How To Delete a Client");
                    startActivity(intent);
                }

                else if (text.equals("8. How to Create a User")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/8.html");
                    intent.putExtra("abc","8. How to Create a User");
                    startActivity(intent);
                }

                else if (text.equals("9. How to Lock/Unlock a User")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/9.html");
                    intent.putExtra("abc","9. How to Lock/Unlock a User");
                    startActivity(intent);
                }

                else if (text.equals("10. How to Limit Logon Attempts?")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/10.html");
                    intent.putExtra("abc","10. How to Limit Logon Attempts?");
                    startActivity(intent);
                }

                else if (text.startsWith("11. How to set Password Restrictions")){
                    // From item 11 to item 44 the tests use startsWith, so the resource text only
                    // has to begin with the literal and may continue past it. The chain's order is
                    // not at risk, because each literal begins with its own number followed by ".
                    // ".
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/11.html");
                    intent.putExtra("abc","11. How to set Password Restrictions");
                    startActivity(intent);
                }

                else if (text.startsWith("12. Background Job Processing")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/12.html");
                    intent.putExtra("abc","12. Background Job Processing");
                    startActivity(intent);
                }

                else if (text.startsWith("13. How to Monitor a Background Job")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/13.html");
                    intent.putExtra("abc","13. How to Monitor a Background Job");
                    startActivity(intent);
                }

                else if (text.startsWith("14. How to Delete a Background Job")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/14.html");
                    intent.putExtra("abc","14. How to Delete a Background Job");
                    startActivity(intent);
                }

                else if (text.startsWith("15. Introduction to TMS")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/15.html");
                    intent.putExtra("abc","15. Introduction to TMS");
                    startActivity(intent);
                }

                else if (text.startsWith("16. How to configure TMS")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/16.html");
                    intent.putExtra("abc","16. How to configure TMS");
                    startActivity(intent);
                }

                else if (text.startsWith("17. How to configure Transport Routes and Layers")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/17.html");
                    intent.putExtra("abc","17. How to configure Transport Routes and Layers");
                    startActivity(intent);
                }

                 else if (text.startsWith("18. What is Transport Request?")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/18.html");
                    intent.putExtra("abc","18. What is Transport Request?");
                    startActivity(intent);
                }

                 else if (text.startsWith("19. Support Package Stack Updates")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/19.html");
                    intent.putExtra("abc","19. Support Package Stack Updates");
                    startActivity(intent);
                }

                 else if (text.startsWith("20. SAP Kernel Updates")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/20.html");
                    intent.putExtra("abc","20. SAP Kernel Updates");
                    startActivity(intent);
                }

                 else if (text.startsWith("21. SAP System Monitoring Performance Checks")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/21.html");
                    intent.putExtra("abc","21. SAP System Monitoring Performance Checks");
                    startActivity(intent);
                }

                 else if (text.startsWith("22. How to trace if an OSS Note")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/22.html");
                    intent.putExtra("abc","22. How to trace if an OSS Note");
                    startActivity(intent);
                }

                else if (text.startsWith("23. Introduction to RFC (Remote Function Call)")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/23.html");
                    intent.putExtra("abc","23. Introduction to RFC (Remote Function Call)");
                    startActivity(intent);
                }

                 else if (text.startsWith("24. How to Configure and Test RFC Data Migration")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/24.html");
                    intent.putExtra("abc","24. How to Configure and Test RFC Data Migration");
                    startActivity(intent);
                }

                else if (text.startsWith("25. All About IDOC:Definition, Architecture,Implementation")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/25.html");
                    intent.putExtra("abc","25. All About IDOC:Definition, Architecture,Implementation!");
                    startActivity(intent);
                }

                 else if (text.startsWith("26. What is SAP LSMW ? Check!")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/26.html");
                    intent.putExtra("abc","26. What is SAP LSMW ? Check!");
                    startActivity(intent);
                }

                 else if (text.startsWith("27. SAP Basis Interview Question")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    // Asset file names are written out in each branch rather than built from the
                    // item number, so a title's number, its position in the list and its HTML file
                    // can each change independently.
                    intent.putExtra("webBrowserUrl","file:///android_asset/sap_interveiw.html");
                    intent.putExtra("abc","27. SAP Basis Interview Questionr");
                    startActivity(intent);
                }

                 else if (text.startsWith("28. Daily workout of an BASIS Admin")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/27.html");
                    intent.putExtra("abc","28. Daily workout of an BASIS Admin");
                    startActivity(intent);
                }

                 else if (text.startsWith("29. SAP BASIS Important Tables")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/29.html");
                    intent.putExtra("abc","29. SAP BASIS Important Tables");
                    startActivity(intent);
                }

                else if (text.startsWith("30. Some Interesting SAP Executables")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/30.html");
                    intent.putExtra("abc","30. Some Interesting SAP Executables");
                    startActivity(intent);
                }

                 else if (text.startsWith("31. SAP Proposed different user alocation")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/31.html");
                    intent.putExtra("abc","31. SAP Proposed different user alocation");
                    startActivity(intent);
                }

                 else if (text.startsWith("32. SAProuter Commands and Examples")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/32.html");
                    intent.putExtra("abc","32. SAProuter Commands and Examples");
                    startActivity(intent);
                }

                 else if (text.startsWith("33. SAP BASIS Housekeeping jobs")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/33.html");
                    intent.putExtra("abc","33. SAP BASIS Housekeeping jobs");
                    startActivity(intent);
                }

                else if (text.startsWith("34. Configuring Transport Domain Controller")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/34.html");
                    intent.putExtra("abc","34. Configuring Transport Domain Controller");
                    startActivity(intent);
                }

                 else if (text.startsWith("35. Increase/Decrease workprocesses")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/35.html");
                    intent.putExtra("abc","35. Increase/Decrease workprocesses");
                    startActivity(intent);
                }

                else if (text.startsWith("36. SAP Administration")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/36.html");
                    intent.putExtra("abc","36. SAP Administration");
                    startActivity(intent);
                }

                 else if (text.startsWith("39. Search an Element in an Array Using Linear Search")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/39.html");
                    intent.putExtra("abc","39. Search an Element in an Array Using Linear Search");
                    startActivity(intent);
                }

                else if (text.startsWith("40. Calculate Area and Circumference of a Circle")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/40.html");
                    intent.putExtra("abc","40. Calculate Area and Circumference of a Circle");
                    startActivity(intent);
                }

                else if (text.startsWith("41. Calculate Area and Perimeter of a Rectangle")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/41.html");
                    intent.putExtra("abc","41. Calculate Area and Perimeter of a Rectangle");
                    startActivity(intent);
                }

                else if (text.startsWith("42. Floyds Triangle")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/42.html");
                    intent.putExtra("abc","42. Floyds Triangle");
                    startActivity(intent);
                }

                else if (text.startsWith("43. Convert Kilometer to Miles")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/43.html");
                    intent.putExtra("abc","43. Convert Kilometer to Miles");
                    startActivity(intent);
                }

                else if (text.startsWith("44. Convert Temperature from Celsius to Fahrenheit")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/44.html");
                    intent.putExtra("abc","44. Convert Temperature from Celsius to Fahrenheit");
                    startActivity(intent);
                }

                else if (text.equals("45. Print ASCII Value of a Character")){
                    // From here to the end, matching returns to exact equals comparisons, with the
                    // same exact-text rule as items 1 to 10.
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/45.html");
                    intent.putExtra("abc","45. Print ASCII Value of a Character");
                    startActivity(intent);
                }

                else if (text.equals("46. Convert Number of Days to Week, Months and Years")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/46.html");
                    intent.putExtra("abc","46. Convert Number of Days to Week, Months and Years");
                    startActivity(intent);
                }

                else if (text.equals("47. Matrix Multiplication")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/47.html");
                    intent.putExtra("abc","47. Matrix Multiplication");
                    startActivity(intent);
                }

                else if (text.equals("48. Check Whether a Character is Alphabet or Not")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/48.html");
                    intent.putExtra("abc","48. Check Whether a Character is Alphabet or Not");
                    startActivity(intent);
                }

                else if (text.equals("49. Print Number of Days in a Month")){
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/49.html");
                    intent.putExtra("abc","49. Print Number of Days in a Month");
                    startActivity(intent);
                }

                else if (text.equals("50. Print Current Date and Time")){
                    // A new lesson needs both an entry in R.array.coursetwo_list and a branch like
                    // this one. An entry with no branch is still listed and searchable but ignored
                    // on click.
                    Intent intent = new Intent(CourseTwo.this, WebViewClass.class);
                    intent.putExtra("webBrowserUrl","file:///android_asset/50.html");
                    intent.putExtra("abc","50. Print Current Date and Time");
                    startActivity(intent);
                }

            }
        });


    }

    /**
     * Android calls this after onCreate, so adapter is already assigned by the time the query
     * listener below uses it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        // The cast expects the menuSearch item's action view to be android.widget.SearchView, the
        // platform class imported here. An action view of any other class fails the cast, and an
        // item without an action view gives null.
        final SearchView searchView = (SearchView) menu.findItem(R.id.menuSearch).getActionView();

        // Starts collapsed to the search icon until the user expands it.
        searchView.setIconifiedByDefault(true);
        searchView.setQueryHint("Search Program");

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setIconified(false) expands the field and moves focus into it; clearFocus then
                // drops that focus, so the field opens without holding input focus.
                searchView.setIconified(false);
                searchView.clearFocus();
            }
        });

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's default handling; the list is
                // already narrowed by the per-keystroke path below.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filters on every text change, including deletions, and an empty query restores
                // the full list. ArrayAdapter's filter works off the UI thread and then publishes
                // its result to the adapter, which refreshes the ListView, so the rows can briefly
                // lag the typed text.
                adapter.getFilter().filter(s);

                // Returning false lets SearchView carry on with its default behavior; the
                // filtering above does not depend on it.
                return false;
            }
        });

        // The base implementation adds no items, and its result decides whether the inflated menu
        // is shown.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A tap on the search item is consumed here by returning true, since its action view
        // handles the interaction. Any other id goes to super, and AppCompat then routes an
        // unhandled Up press to onSupportNavigateUp.
        switch (item.getItemId()){
            case R.id.menuSearch:

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
