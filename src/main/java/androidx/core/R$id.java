/*
 * Declares integer resource identifiers as static fields of one class, so code in this package can
 * refer to each identifier by field name instead of by raw number. The class has no methods and no
 * shared logic; each field simply holds its value.
 */
package androidx.core;

/**
 * The fields are static but not final, so they are not compile-time constants: each reference
 * reads the field at run time rather than having the number inlined into the caller.
 */
public final class R$id {

    /**
     * Values rise in the same order as the field names sort as strings.
     */
    public static int accessibility_action_clickable_span = 0x7f080018;
    /**
     * Within this group each field is exactly one more than the field above it.
     */
    public static int accessibility_custom_action_0 = 0x7f080019;
    public static int accessibility_custom_action_1 = 0x7f08001a;
    public static int accessibility_custom_action_10 = 0x7f08001b;
    public static int accessibility_custom_action_11 = 0x7f08001c;
    public static int accessibility_custom_action_12 = 0x7f08001d;
    public static int accessibility_custom_action_13 = 0x7f08001e;
    public static int accessibility_custom_action_14 = 0x7f08001f;
    public static int accessibility_custom_action_15 = 0x7f080020;
    public static int accessibility_custom_action_16 = 0x7f080021;
    public static int accessibility_custom_action_17 = 0x7f080022;
    public static int accessibility_custom_action_18 = 0x7f080023;
    public static int accessibility_custom_action_19 = 0x7f080024;
    /**
     * The string sort puts 10 through 19 before 2, so accessibility_custom_action_2 gets
     * 0x7f080025, right after accessibility_custom_action_19 at 0x7f080024.
     */
    public static int accessibility_custom_action_2 = 0x7f080025;
    public static int accessibility_custom_action_20 = 0x7f080026;
    public static int accessibility_custom_action_21 = 0x7f080027;
    public static int accessibility_custom_action_22 = 0x7f080028;
    public static int accessibility_custom_action_23 = 0x7f080029;
    public static int accessibility_custom_action_24 = 0x7f08002a;
    public static int accessibility_custom_action_25 = 0x7f08002b;
    public static int accessibility_custom_action_26 = 0x7f08002c;
    public static int accessibility_custom_action_27 = 0x7f08002d;
    public static int accessibility_custom_action_28 = 0x7f08002e;
    public static int accessibility_custom_action_29 = 0x7f08002f;
    public static int accessibility_custom_action_3 = 0x7f080030;
    public static int accessibility_custom_action_30 = 0x7f080031;
    public static int accessibility_custom_action_31 = 0x7f080032;
    public static int accessibility_custom_action_4 = 0x7f080033;
    public static int accessibility_custom_action_5 = 0x7f080034;
    public static int accessibility_custom_action_6 = 0x7f080035;
    public static int accessibility_custom_action_7 = 0x7f080036;
    public static int accessibility_custom_action_8 = 0x7f080037;
    public static int accessibility_custom_action_9 = 0x7f080038;
    /**
     * The tag fields start a separate run of values, well above the last
     * accessibility_custom_action value.
     */
    public static int tag_accessibility_actions = 0x7f080727;
    public static int tag_accessibility_clickable_spans = 0x7f080728;
    public static int tag_accessibility_heading = 0x7f080729;
    public static int tag_accessibility_pane_title = 0x7f08072a;
    public static int tag_compat_insets_dispatch = 0x7f08072b;
    public static int tag_on_apply_window_listener = 0x7f08072c;
    public static int tag_on_receive_content_listener = 0x7f08072d;
    public static int tag_on_receive_content_mime_types = 0x7f08072e;
    public static int tag_screen_reader_focusable = 0x7f08072f;
    public static int tag_state_description = 0x7f080730;
    public static int tag_system_bar_state_monitor = 0x7f080731;
    /**
     * Unlike the steps of one elsewhere in the file, 0x7f080732 is skipped here, after
     * tag_system_bar_state_monitor.
     */
    public static int tag_unhandled_key_event_manager = 0x7f080733;
    public static int tag_unhandled_key_listeners = 0x7f080734;
    public static int tag_window_insets_animation_callback = 0x7f080735;
}
