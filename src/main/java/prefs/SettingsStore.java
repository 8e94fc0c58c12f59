/*
 * Reads and writes the app's settings in a private SharedPreferences file named settings. The
 * latest AppSettings is kept in settingsFlow, which is filled at construction. Writers edit prefs
 * and then call publish, which reads everything back into a new AppSettings. Without publish,
 * observers keep the old snapshot.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import data.EnglishBibleEdition;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import state.MutableStateSlot;

/** The app's settings in its SharedPreferences, and the latest AppSettings published in settingsFlow. */
public final class SettingsStore {

    public final SharedPreferences prefs;
    public final MutableStateSlot settingsFlow;

    public SettingsStore(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        settingsFlow = new MutableStateSlot(readSettings());
    }

    public AppSettings readSettings() {
        boolean[] flags = new boolean[13];
        for (int i = 0; i < flags.length; i++) {
            // There are thirteen module flags, under keys module_0 to module_12; each is on until
            // stored otherwise.
            flags[i] = prefs.getBoolean("module_" + i, true);
        }
        return new AppSettings(new AppModulesConfig(flags),
                EnglishBibleEdition.valueOf(prefs.getString("english_bible_edition", "KJV")),
                prefs.getString("minister_signature_json", null), prefs.getString("parish_name", null),
                prefs.getString("hosted_parish_code", null), prefs.getString("connected_parish_code", null),
                prefs.getString("connected_parish_name", null));
    }

    /** Re-publishes the stored settings so observers of settingsFlow see the latest. */
    public void publish() {
        settingsFlow.setValue(readSettings());
    }

    public void saveModules(AppModulesConfig modules) {
        SharedPreferences.Editor editor = prefs.edit();
        for (int i = 0; i < modules.flags.length; i++) {
            // Writes as many flags as the config holds, not a fixed 13.
            editor.putBoolean("module_" + i, modules.flags[i]);
        }
        editor.apply();
        // apply updates the in-memory values at once, so publish reads the new flags before they
        // reach disk.
        publish();
    }

    public static String hashPin(String pin, byte[] salt) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The salt goes in first, so the digest covers the salt and then the PIN's UTF-8
            // bytes. The 32-byte result encodes to 44 Base64 characters with no line breaks.
            digest.update(salt);
            return Base64.encodeToString(digest.digest(pin.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this cannot happen.
            throw new IllegalStateException(e);
        }
    }
}
