package prefs;

/** Role presets that switch on the modules a role needs; applied by ordinal. */
public enum AppRolePreset {
    MEMBER("Member"), ELDER("Elder"), MINISTER("Minister");

    public final String label;

    AppRolePreset(String label) {
        this.label = label;
    }
}
