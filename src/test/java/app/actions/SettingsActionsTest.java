/*
 * Drives the view model's settings, message, module and reading-state actions by numeric id, then
 * checks their effects in the view model's live values, the published settings and the stored
 * preferences. JUnit makes a new instance for each test, so each test gets its own freshly built
 * activity and view model. The last test checks the method name and signature that a reference
 * reports for its id.
 */
package app.actions;

import static org.junit.Assert.*;

import android.util.Base64;

import app.MainActivity;
import data.EnglishBibleEdition;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import prefs.AppModulesConfig;
import prefs.AppRolePreset;
import prefs.AppSettings;
import prefs.SettingsStore;
import screens.MoreSection;
import viewmodel.MainViewModel;
import viewmodel.Screen;
import worship.HeritageTrack;
import worship.WorshipLanguage;

/** The view model's settings, message, module and reading-state actions. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActionsTest {
    private final MainViewModel vm = Robolectric.buildActivity(MainActivity.class).setup().get().viewModel;

    private Object run(int id, Object arg) {
        return new ViewModelActionRef(vm, id).invoke(arg);
    }

    /**
     * The settings the view model last published, as its observers see them.
     */
    private AppSettings published() {
        return (AppSettings) vm.settings.source.getValue();
    }

    @Test
    public void pinUnlocksOnlyWhenItMatchesTheStoredHash() {
        // With no hash stored yet, no PIN unlocks.
        assertEquals(false, run(0, "1234"));
        byte[] salt = {1, 2, 3, 4};
        // The salt and hash are stored as the settings store itself would make them, so the PIN
        // check only has to hash its input with this salt and compare.
        vm.settingsStore.prefs.edit().putString("minister_pin_salt", Base64.encodeToString(salt, Base64.NO_WRAP))
                .putString("minister_pin_hash", SettingsStore.hashPin("1234", salt)).commit();
        assertEquals(false, run(0, "4321"));
        assertEquals(false, vm.ministerUnlocked.getValue());
        assertEquals(true, run(0, "1234"));
        assertEquals(true, vm.ministerUnlocked.getValue());
        // A wrong PIN after unlocking returns false but does not lock again.
        assertEquals(false, run(0, "4321"));
        assertEquals(true, vm.ministerUnlocked.getValue());
    }

    @Test
    public void signatureIsStoredAndPublished() {
        // Builds the reference from the store object, the method's name and its signature rather
        // than from a view model id.
        new ViewModelActionRef(1, vm.settingsStore, SettingsStore.class, "saveMinisterSignature",
                "saveMinisterSignature(Ljava/lang/String;)V", 0, 1).invoke("{\"s\":1}");
        assertEquals("{\"s\":1}", published().ministerSignatureJson);
    }

    @Test
    public void showMessageSetsStatus() {
        run(2, "Saved");
        assertEquals("Saved", vm.statusMessage.getValue());
    }

    @Test
    public void englishEditionIsSavedAndPublished() {
        run(13, EnglishBibleEdition.WEB);
        assertEquals(EnglishBibleEdition.WEB, published().englishBibleEdition);
        // A second store over the same application reads the saved value, so the choice was
        // written to preferences and not only published.
        assertEquals(EnglishBibleEdition.WEB,
                new SettingsStore(RuntimeEnvironment.getApplication()).readSettings().englishBibleEdition);
    }

    @Test
    public void moreSectionIsHeld() {
        run(15, MoreSection.ABOUT);
        assertEquals(MoreSection.ABOUT, vm.moreSection.getValue());
    }

    @Test
    public void modulesAreSavedAndOpenScreenFallsBackWhenItsModuleGoesOff() {
        // Thirteen module flags, with the second and the twelfth turned off.
        boolean[] flags = {true, false, true, true, true, true, true, true, true, true, true, false, true};
        vm.currentScreen.setValue(Screen.TIMETABLE);
        run(22, new AppModulesConfig(flags.clone()));
        assertArrayEquals(flags, vm.settingsStore.readSettings().modules.flags);
        // The timetable stays open because its module is still on.
        assertEquals(Screen.TIMETABLE, vm.currentScreen.getValue());
        vm.currentScreen.setValue(Screen.HYMNS);
        run(22, new AppModulesConfig(flags));
        // With the same flags the hymns screen is not kept open, so the view model falls back to
        // HOME.
        assertEquals(Screen.HOME, vm.currentScreen.getValue());
    }

    @Test
    public void eachPresetSavesItsModulesAndSaysSo() {
        // The expected flags for each preset, in ordinal order, with 1 for on; for example, the
        // first preset turns off the third to sixth modules.
        String[] sets = {"1100001111111", "1101111111111", "1111111111111"};
        for (AppRolePreset preset : AppRolePreset.values()) {
            run(23, preset);
            StringBuilder saved = new StringBuilder();
            for (boolean on : vm.settingsStore.readSettings().modules.flags) saved.append(on ? 1 : 0);
            assertEquals(sets[preset.ordinal()], saved.toString());
            assertEquals("Applied " + preset.label + " preset", vm.statusMessage.getValue());
        }
    }

    @Test
    public void readingStateIsHeldAndTrackChangeClosesArticle() {
        run(25, "Baptism");
        run(26, WorshipLanguage.SWAHILI);
        run(27, "Lesson 3");
        run(29, "Founding");
        assertEquals("Founding", vm.openHeritageArticle.getValue());
        // Changing the track after opening an article clears the article, while the other reading
        // state set above stays.
        run(28, HeritageTrack.MISSIONS);
        assertEquals("Baptism", vm.openServiceOrder.getValue());
        assertEquals(WorshipLanguage.SWAHILI, vm.serviceBookLanguage.getValue());
        assertEquals("Lesson 3", vm.openLesson.getValue());
        assertEquals(HeritageTrack.MISSIONS, vm.heritageTrack.getValue());
        assertNull(vm.openHeritageArticle.getValue());
    }

    @Test
    public void referencesReportTheirMethod() {
        // Ids 5 and 17 both name the same method, as the next lines check.
        ViewModelActionRef delete = new ViewModelActionRef(vm, 5), again = new ViewModelActionRef(vm, 17);
        assertEquals("deleteTimetableEventById", delete.getName());
        assertEquals("deleteTimetableEventById(Ljava/lang/String;)V", delete.getSignature());
        assertEquals(delete.getName(), again.getName());
        assertEquals(delete.getSignature(), again.getSignature());
        assertEquals("updateModules", new ViewModelActionRef(vm, 22).getName());
    }
}
