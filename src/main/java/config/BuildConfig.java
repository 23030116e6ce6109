package config;

/**
 * Build constants handed to crash reporting. FRAMES_SERVER is the frames server's base address,
 * which the system property "frames.server" replaces, e.g. to point a run at this machine.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "quatanor.afghanphotoframe";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 44;
    public static final String VERSION_NAME = "4.4";
    public static final String FRAMES_SERVER =
            System.getProperty("frames.server", "https://downloads.example/uploads/frames/");
}
