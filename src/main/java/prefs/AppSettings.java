/*
 * Holds one read of all stored settings in final fields. A change means building a new
 * AppSettings, which SettingsStore does on each publish.
 */
package prefs;

import data.EnglishBibleEdition;

/** A snapshot of the stored settings, as SettingsStore read them. */
public final class AppSettings {

    public final AppModulesConfig modules;
    public final EnglishBibleEdition englishBibleEdition;
    /**
     * The string fields are null when nothing is stored under their keys.
     */
    public final String ministerSignatureJson;
    public final String parishName;
    /**
     * The hosted code is the one the hub gave this parish on registering. The connected code and
     * name belong to the parish joined by code.
     */
    public final String hostedParishCode;
    public final String connectedParishCode;
    public final String connectedParishName;

    public AppSettings(AppModulesConfig modules, EnglishBibleEdition englishBibleEdition, String ministerSignatureJson,
            String parishName, String hostedParishCode, String connectedParishCode, String connectedParishName) {
        this.modules = modules;
        this.englishBibleEdition = englishBibleEdition;
        this.ministerSignatureJson = ministerSignatureJson;
        this.parishName = parishName;
        this.hostedParishCode = hostedParishCode;
        this.connectedParishCode = connectedParishCode;
        this.connectedParishName = connectedParishName;
    }
}
