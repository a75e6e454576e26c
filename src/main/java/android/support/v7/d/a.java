/*
 * Holds generated-style resource id tables: styleable pairs int arrays of attribute ids with named
 * index constants into those arrays, and dimen holds named dimension ids. Each styleable array
 * lists its ids in ascending order, and the index constants follow that same order, so a caller
 * reads an attribute by indexing the typed values with the matching constant. Some constants get
 * their values in static blocks rather than at declaration.
 */
package android.support.v7.d;

/**
 * Each constant in styleable is a position within the int array of the same prefix, so index and
 * array order must change together.
 */
public final class a {
    public static final class styleable {
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * Six attribute ids; the FontFamily_ constants 0 to 5 index into it, so
         * FontFamily_fontProviderQuery (5) reads the last entry.
         */
        public static final int[] FontFamily;
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        /**
         * Three ids indexed by FontFamilyFont_font (0), FontFamilyFont_fontStyle (1) and
         * FontFamilyFont_fontWeight (2).
         */
        public static final int[] FontFamilyFont;
        /**
         * These RecyclerView indexes are blank finals assigned in the static block, so they are
         * not compile-time constants and code that reads them picks up the values at run time
         * rather than inlining them.
         */
        public static final int RecyclerView_android_descendantFocusability;
        public static final int RecyclerView_android_orientation;
        public static final int RecyclerView_fastScrollEnabled;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable;
        public static final int RecyclerView_layoutManager;
        public static final int RecyclerView_reverseLayout;
        public static final int RecyclerView_spanCount;
        public static final int RecyclerView_stackFromEnd;
        public static final int[] RecyclerView;

        static {
            // The two android_ indexes come first in value order: orientation is 0 and
            // descendantFocusability is 1, matching the two smallest ids at the front of the
            // RecyclerView array.
            RecyclerView_android_descendantFocusability = 1;
            RecyclerView_android_orientation = 0;
            RecyclerView_fastScrollEnabled = 2;
            RecyclerView_fastScrollHorizontalThumbDrawable = 3;
            RecyclerView_fastScrollHorizontalTrackDrawable = 4;
            RecyclerView_fastScrollVerticalThumbDrawable = 5;
            RecyclerView_fastScrollVerticalTrackDrawable = 6;
            RecyclerView_layoutManager = 7;
            RecyclerView_reverseLayout = 8;
            RecyclerView_spanCount = 9;
            RecyclerView_stackFromEnd = 10;
            FontFamily = new int[]{2130968723, 2130968724, 2130968725, 2130968726, 2130968727, 2130968728};
            FontFamilyFont = new int[]{2130968721, 2130968729, 2130968730};
            // Eleven entries, one for each index 0 to 10; for example RecyclerView_spanCount (9)
            // selects 2130968832 and RecyclerView_stackFromEnd (10) selects 2130968838.
            RecyclerView = new int[]{16842948, 16842993, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720,
                    2130968758, 2130968817, 2130968832, 2130968838};
        }
    }

    /**
     * Every other dimen id here is a compile-time constant and is inlined into code that
     * references it, so changing one of them requires recompiling those callers.
     */
    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165260;
        public static final int compat_button_inset_vertical_material = 2131165261;
        public static final int compat_button_padding_horizontal_material = 2131165262;
        public static final int compat_button_padding_vertical_material = 2131165263;
        public static final int compat_control_corner_material = 2131165264;
        /**
         * The three fastscroll ids are blank finals set in the static block below, so unlike their
         * neighbours they are read at run time.
         */
        public static final int fastscroll_default_thickness;
        public static final int fastscroll_margin;
        public static final int fastscroll_minimum_range;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165320;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165321;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165322;
        public static final int notification_action_icon_size = 2131165325;
        public static final int notification_action_text_size = 2131165326;
        public static final int notification_big_circle_margin = 2131165327;
        public static final int notification_content_margin_start = 2131165328;
        public static final int notification_large_icon_height = 2131165329;
        public static final int notification_large_icon_width = 2131165330;
        public static final int notification_main_column_padding_top = 2131165331;
        public static final int notification_media_narrow_margin = 2131165332;
        public static final int notification_right_icon_size = 2131165333;
        public static final int notification_right_side_padding_top = 2131165334;
        public static final int notification_small_icon_background_padding = 2131165335;
        public static final int notification_small_icon_size_as_large = 2131165336;
        public static final int notification_subtext_size = 2131165337;
        public static final int notification_top_pad = 2131165338;
        public static final int notification_top_pad_large_text = 2131165339;

        static {
            // The three fastscroll ids take consecutive values, 2131165309 to 2131165311.
            fastscroll_default_thickness = 2131165309;
            fastscroll_margin = 2131165310;
            fastscroll_minimum_range = 2131165311;
        }
    }
}
