package com.gardazo.fonts;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.fontsplus";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "2.1";
    public static final String ADMOB_APP_ID = "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX";
    public static final String admob_smart_banner = "ca-app-pub-3940256099942544/6300978111";
    public static final String[] admob_interstial = new String[]{"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            ,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
            ,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"};
    public static final String admob_reward = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String admob_native = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

    public static final String GameID = "YOUR_UNITY_GAME_ID";
    public static final String INTER = "Fontplus_inter";
    public static final String REWARD = "rewardedVideo";
    public static final String BANNER = "fpntplus_banner";
    public static final Boolean testads = false;
}
