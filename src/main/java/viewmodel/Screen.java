package viewmodel;

/**
 * The app's screens: HOME, then one per module in the order of the module flags, then MORE,
 * which is always enabled.
 */
public enum Screen {
    HOME, BIBLE, HYMNS, COMMUNION, TIMETABLE, SERVICE_BOOK, PARISH_HUB, MORE
}
