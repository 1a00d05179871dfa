/*
 * Holds int identifiers under view-style names as compile-time constants. Code that reads them has
 * the values inlined when it is compiled, so it must be rebuilt if a value here changes. The class
 * has no methods or state beyond these fields.
 */
package unnamed;

public final class ViewIds {
    /**
     * Each name has a distinct value, and the values rise in declaration order from here to the
     * end of the class.
     */
    public static final int action0 = 2131230747;

    public static final int action_container = 2131230755;
    public static final int action_divider = 2131230757;
    public static final int action_image = 2131230758;
    public static final int action_text = 2131230764;
    public static final int actions = 2131230766;
    public static final int async = 2131230788;
    public static final int back_iv = 2131230790;
    public static final int blocking = 2131230799;
    public static final int cancel_action = 2131230835;
    public static final int chronometer = 2131230849;
    public static final int close_iv = 2131230857;
    public static final int copy_tv = 2131230868;
    public static final int end_padder = 2131230904;

    public static final int forever = 2131230931;
    public static final int icon = 2131230955;
    public static final int icon_group = 2131230956;
    public static final int info = 2131230969;

    public static final int italic = 2131230971;
    /**
     * line1 and line3 hold consecutive values, and there is no line2 constant.
     */
    public static final int line1 = 2131231033;
    public static final int line3 = 2131231034;
    public static final int media_actions = 2131231116;
    public static final int normal = 2131231130;
    public static final int notification_background = 2131231131;
    public static final int notification_main_column = 2131231132;
    public static final int notification_main_column_container = 2131231133;
    public static final int progress_bar = 2131231159;
    public static final int right_icon = 2131231191;
    public static final int right_side = 2131231192;
    public static final int status_bar_latest_event_content = 2131231265;
    public static final int swipe_refresh_layout = 2131231270;
    public static final int text = 2131231281;
    public static final int text2 = 2131231282;
    public static final int time = 2131231293;
    public static final int title = 2131231294;
    public static final int title_bar_layout = 2131231298;
    public static final int title_tv = 2131231300;

    /**
     * web_view and webview are separate constants with consecutive values, so one cannot stand in
     * for the other.
     */
    public static final int web_view =  2131231702;
    public static final int webview = 2131231703;

    }
