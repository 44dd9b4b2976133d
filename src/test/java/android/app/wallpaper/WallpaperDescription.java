package android.app.wallpaper;

/** The host's part: Robolectric's WallpaperManager shadow names this API-36 class, absent on SDK 35. */
public class WallpaperDescription {
}
