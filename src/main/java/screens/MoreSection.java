package screens;

/** The sections listed on the More screen. */
public enum MoreSection {
    PROFILE, SETTINGS, ABOUT
}
