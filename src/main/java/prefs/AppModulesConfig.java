package prefs;

/** Which of the app's 13 modules are switched on; the first six each have a screen. */
public final class AppModulesConfig {

    public final boolean[] flags;
    public final boolean firstScreenEnabled;
    public final boolean secondScreenEnabled;
    public final boolean thirdScreenEnabled;
    public final boolean fourthScreenEnabled;
    public final boolean fifthScreenEnabled;
    public final boolean sixthScreenEnabled;

    public AppModulesConfig(boolean... flags) {
        this.flags = flags;
        firstScreenEnabled = flags[0];
        secondScreenEnabled = flags[1];
        thirdScreenEnabled = flags[2];
        fourthScreenEnabled = flags[3];
        fifthScreenEnabled = flags[4];
        sixthScreenEnabled = flags[5];
    }
}
