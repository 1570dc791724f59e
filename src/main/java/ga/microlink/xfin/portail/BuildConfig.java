package ga.microlink.xfin.portail;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ga.microlink.xfin.portail";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String UPDATE_MANIFEST_URL = "https://updates.example/release-apk/latest.json";
  public static final String PORTAL_URL = "https://portail.example/";
}
