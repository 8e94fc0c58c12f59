/*
 * Checks the parish hub actions against the in-process hub, whose codes all begin with "P" and are
 * never removed. Each test starts an activity with the parish name already saved and drives the
 * view model through action references: action 9 registers when passed true and updates when
 * passed false, action 8 connects by code, and action 3 takes a code request from the dialog.
 * Results are read from the status message and the settings preferences.
 */
package app.actions;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import parish.ParishCodeRequest;
import viewmodel.MainViewModel;

/** Registering this parish with the hub, updating it, and connecting to a parish by code. */
@RunWith(RobolectricTestRunner.class)
public class ParishHubActionsTest {
    MainViewModel vm;
    SharedPreferences prefs;

    @Before
    public void launch() {
        // The name must be in the "settings" preferences before the activity is built, so the view
        // model has it when it registers.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit()
                .putString("parish_name", "St Mark").commit();
        vm = Robolectric.buildActivity(app.MainActivity.class).setup().get().viewModel;
        prefs = vm.settingsStore.prefs;
    }

    String register() {
        new ViewModelActionRef(vm, 9).invoke(true);
        // Null here would mean registering stored no code.
        return prefs.getString("hosted_parish_code", null);
    }

    void connect(Object code) {
        new ViewModelActionRef(vm, 8).invoke(code);
    }

    @Test
    public void registerStoresTheHubsCode() {
        String code = register();
        assertNotNull(code);
        assertEquals("Registered St Mark with the hub under code " + code, vm.statusMessage.getValue());
    }

    @Test
    public void connectStoresFoundParishOnly() {
        // "X9" cannot match, since every hub code begins with "P".
        connect("X9");
        assertEquals("No parish has the code X9", vm.statusMessage.getValue());
        // A failed look-up must leave no code behind.
        assertNull(prefs.getString("connected_parish_code", null));
        String code = register();
        connect(code);
        assertEquals("Connected to St Mark", vm.statusMessage.getValue());
        assertEquals(code, prefs.getString("connected_parish_code", null));
        assertEquals("St Mark", prefs.getString("connected_parish_name", null));
    }

    @Test
    public void updateRenamesTheParishAtTheHub() {
        String code = register();
        // The new name is saved and published before the update, so the update sends "St Luke" and
        // not "St Mark".
        prefs.edit().putString("parish_name", "St Luke").commit();
        vm.settingsStore.publish();
        new ViewModelActionRef(vm, 9).invoke(false);
        // Connecting with the old code shows the update renamed the parish and kept its code.
        connect(code);
        assertEquals("Connected to St Luke", vm.statusMessage.getValue());
    }

    @Test
    public void dialogRequestClosesDialogAndConnects() {
        vm.parishDialogVisible.setValue(true);
        // The code comes from a fresh registration, so this connect can succeed.
        new ViewModelActionRef(vm, 3).invoke(new ParishCodeRequest(register()));
        assertEquals(false, vm.parishDialogVisible.getValue());
        assertEquals("St Mark", prefs.getString("connected_parish_name", null));
    }
}
