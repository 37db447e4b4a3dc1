package coil.base;

public final class R {
  private R() {
  }

  /**
   * Defines resource IDs for each view element.
   */
  public static final class id {

    private id() { }

    public static final int accessibility_custom_action_0 = 0x7e080002;

    public static final int accessibility_custom_action_1 = 0x7e080003;

    public static final int accessibility_custom_action_10 = 0x7e080004;

    public static final int accessibility_custom_action_11 = 0x7e080005;

    public static final int accessibility_custom_action_12 = 0x7e080006;

    public static final int accessibility_custom_action_13 = 0x7e080007;

    public static final int accessibility_custom_action_14 = 0x7e080008;

    public static final int accessibility_custom_action_15 = 0x7e080009;

    public static final int accessibility_custom_action_16 = 0x7e08000a;

    public static final int accessibility_custom_action_17 = 0x7e08000b;

    public static final int accessibility_custom_action_18 = 0x7e08000c;

    public static final int accessibility_custom_action_19 = 0x7e08000d;

    public static final int accessibility_custom_action_2 = 0x7e08000e;

    public static final int accessibility_custom_action_20 = 0x7e08000f;

    public static final int accessibility_custom_action_21 = 0x7e080010;

    public static final int accessibility_custom_action_22 = 0x7e080011;

    public static final int accessibility_custom_action_23 = 0x7e080012;

    public static final int accessibility_custom_action_24 = 0x7e080013;

    public static final int accessibility_custom_action_25 = 0x7e080014;

    public static final int accessibility_custom_action_26 = 0x7e080015;

    public static final int accessibility_custom_action_27 = 0x7e080016;

    public static final int accessibility_custom_action_28 = 0x7e080017;

    public static final int accessibility_custom_action_29 = 0x7e080018;

    public static final int accessibility_custom_action_3 = 0x7e080019;

    public static final int accessibility_custom_action_30 = 0x7e08001a;

    public static final int accessibility_custom_action_31 = 0x7e08001b;

    public static final int accessibility_custom_action_4 = 0x7e08001c;

    public static final int accessibility_custom_action_5 = 0x7e08001d;

    public static final int accessibility_custom_action_6 = 0x7e08001e;

    public static final int accessibility_custom_action_7 = 0x7e08001f;

    public static final int accessibility_custom_action_8 = 0x7e080020;

    public static final int accessibility_custom_action_9 = 0x7e080021;

    public static final int coil_request_manager = 0x7e080092;

    public static final int icon = 0x7e080130;

    public static final int text = 0x7e0803da;

    public static final int title = 0x7e0803fe;
  }
}
