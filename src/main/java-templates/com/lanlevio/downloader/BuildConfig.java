package com.lanlevio.downloader;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "instantdigital.all.downloader";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 42;

  public static final String VERSION_NAME = "1.4.2";

  public static final String DownloadHeadNative = "YOUR_AD_UNIT_ID";

  public static final String DownloadBrowserInter = "YOUR_AD_UNIT_ID";

  public static final String OptionSmallBanner = "YOUR_AD_UNIT_ID";

  public static final String ExitMREC = "YOUR_AD_UNIT_ID";

  public static final String downloadoption = "YOUR_AD_UNIT_ID";

  public static final String openappinter = "YOUR_AD_UNIT_ID";

  public static final String downloadlink = "YOUR_AD_UNIT_ID";

  public static final String homemrec = "YOUR_AD_UNIT_ID";

  public static final String languageoption = "YOUR_AD_UNIT_ID";

  public static final String guide = "YOUR_AD_UNIT_ID";

  public static final String OpenApp = "YOUR_AD_UNIT_ID";

  public static final String API_FB_URL = "${api.fb.url}";

  public static final String API_INSTA_URL = "${api.insta.url}";

  public static final String API_TT_URL = "${api.tt.url}";

  public static final String CRAWL_FB_URL = "${crawl.fb.url}";

  public static final String CRAWL_TW_URL = "${crawl.tw.url}";
}
