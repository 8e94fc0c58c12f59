package viewmodel;

import hub.ParishHubServer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import prefs.AppSettings;
import prefs.SettingsStore;

/** Coroutine body that registers this parish with the hub, or updates its name under the stored code. */
public final class RegisterHostedParishHubBlock implements Function2 {

    private final MainViewModel viewModel;
    private final AppSettings settings;
    private final boolean register;

    /** Callers pass a null continuation; the launch supplies its own. */
    public RegisterHostedParishHubBlock(MainViewModel viewModel, AppSettings settings, boolean register,
            Continuation continuation) {
        this.viewModel = viewModel;
        this.settings = settings;
        this.register = register;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String name = settings.parishName;
        if (register) {
            String code = ParishHubServer.register(name);
            SettingsStore store = viewModel.settingsStore;
            store.prefs.edit().putString("hosted_parish_code", code).apply();
            // Re-published so that a later update reads the new code from the settings.
            store.publish();
            viewModel.showMessage("Registered " + name + " with the hub under code " + code);
        } else if (settings.hostedParishCode != null && ParishHubServer.update(settings.hostedParishCode, name)) {
            viewModel.showMessage("Updated " + name + " on the hub");
        } else {
            viewModel.showMessage("Not updated: the hub knows no parish under this parish's code");
        }
        return Unit.INSTANCE;
    }
}
