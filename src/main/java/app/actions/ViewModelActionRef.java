/*
 * Turns a single-argument call from the UI into one action on a MainViewModel or, for id 1, on a
 * SettingsStore, chosen by the integer switchId fixed at construction. Each reference carries its
 * bound receiver plus a method name and JVM signature, which nameOf and signatureOf derive from
 * the same id, so the metadata FunctionReferenceImpl reports matches what invoke runs. invoke
 * casts its argument to the type the chosen action needs. It then calls a view-model method,
 * updates a state holder directly, or launches a coroutine block in the view model's scope and
 * returns at once. Id 0 is the only branch that returns a Boolean; every other branch returns
 * Unit.INSTANCE.
 */
package app.actions;

import android.content.SharedPreferences;
import android.util.Base64;

import androidx.lifecycle.ViewModelKt;

import com.martin.pcea.data.local.CommunicantMember;
import com.martin.pcea.data.local.CommunionRegistration;
import com.martin.pcea.data.local.CommunionService;
import com.martin.pcea.data.local.TimetableEvent;

import data.EnglishBibleEdition;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import parish.ParishCodeRequest;

import prefs.AppModulesConfig;
import prefs.AppRolePreset;
import prefs.AppSettings;
import prefs.SettingsStore;

import screens.MoreSection;

import state.MutableStateSlot;

import viewmodel.BatchSignDistrictBlock;
import viewmodel.ConnectParishBlock;
import viewmodel.DeleteTimetableEventBlock;
import viewmodel.MainViewModel;
import viewmodel.RegisterHostedParishHubBlock;
import viewmodel.Screen;
import viewmodel.ToggleMinisterSignBlock;
import viewmodel.ToggleTimetableCompleteBlock;

import worship.HeritageTrack;
import worship.WorshipLanguage;

/**
 * One-argument function reference bound to a view model or settings store; {@code switchId}
 * selects which method is run on invoke.
 */
public final class ViewModelActionRef extends FunctionReferenceImpl implements Function1 {

    /**
     * Chooses the branch in invoke, nameOf and signatureOf; several ids share one behaviour, for
     * example 2 and 14 both show a message, 4 and 16 both save an event, 5 and 17 both delete an
     * event, and 13 and 24 both set the Bible edition.
     */
    public final int switchId;

    /**
     * Passes every piece of reference metadata straight to FunctionReferenceImpl, so the caller
     * must make name and signature agree with switchId, and the receiver must have the type the
     * chosen case casts it to.
     */
    public ViewModelActionRef(int arity, Object boundReceiver, Class owner, String name, String signature, int flags,
            int switchId) {
        super(arity, boundReceiver, owner, name, signature, flags);
        this.switchId = switchId;
    }

    /**
     * Fixes arity at 1 and flags at 0, and looks up name and signature from methodId, so the
     * metadata follows the same id that invoke branches on.
     */
    public ViewModelActionRef(MainViewModel vm, int methodId) {
        super(1, vm, MainViewModel.class, nameOf(methodId), signatureOf(methodId), 0);
        this.switchId = methodId;
    }

    @Override
    public Object invoke(Object arg) {
        // Each case casts arg and receiver to the exact types its action needs; any other type
        // throws ClassCastException.
        switch (switchId) {
            case 0: {
                String pin = (String) arg;
                // The PIN data is reached through the view model's settingsStore, so id 0 needs a
                // MainViewModel as receiver even though the hash and salt live in the store's
                // preferences.
                MainViewModel viewModel = (MainViewModel) receiver;
                SettingsStore store = viewModel.settingsStore;
                SharedPreferences prefs = store.prefs;
                // If either the stored hash or the stored salt is missing, matches stays false and
                // the PIN is rejected without any hashing.
                String storedHash = prefs.getString("minister_pin_hash", null);
                boolean matches = false;
                if (storedHash != null) {
                    String storedSalt = prefs.getString("minister_pin_salt", null);
                    if (storedSalt != null) {
                        // The salt is stored as Base64 without line breaks, so it is decoded with
                        // the same NO_WRAP flag and then hashed with the PIN by
                        // SettingsStore.hashPin, whose output must have the same string form as
                        // the stored hash.
                        byte[] salt = Base64.decode(storedSalt, Base64.NO_WRAP);
                        String pinHash = SettingsStore.hashPin(pin, salt);
                        // Hashes of different lengths are rejected at once; only equal-length
                        // hashes reach the loop below.
                        if (storedHash.length() == pinHash.length()) {
                            // Constant-time comparison of the two hashes
                            int length = storedHash.length();
                            int difference = 0;
                            for (int index = 0; index < length; index++) {
                                // XOR of two equal chars is 0, so difference stays 0 only if every
                                // position matches; for example 'a' (0x61) against 'c' (0x63)
                                // gives 0x02 and the PIN fails, yet the loop still runs to the end
                                // instead of stopping at that first mismatch.
                                difference |= storedHash.charAt(index) ^ pinHash.charAt(index);
                            }
                            if (difference == 0) {
                                matches = true;
                            }
                        }
                    }
                }
                // A correct PIN sets ministerUnlocked to true; a wrong one leaves the flag as it
                // was rather than setting it to false.
                if (matches) {
                    viewModel.ministerUnlocked.updateState(null, Boolean.TRUE);
                }
                // Unlike every other branch, this returns the match result as a boxed Boolean
                // instead of Unit.
                return matches;
            }
            case 1: {
                String signatureJson = (String) arg;
                SettingsStore store = (SettingsStore) receiver;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the readSettings call below already sees the new signature JSON.
                store.prefs.edit().putString("minister_signature_json", signatureJson).apply();
                AppSettings settings = store.readSettings();
                MutableStateSlot settingsFlow = store.settingsFlow;
                // The freshly re-read snapshot is pushed into settingsFlow so that collectors of
                // the settings state receive a value that includes the new signature.
                settingsFlow.updateState(null, settings);
                return Unit.INSTANCE;
            }
            // Behaves the same as id 14.
            case 2:
                ((MainViewModel) receiver).showMessage((String) arg);
                return Unit.INSTANCE;
            case 3: {
                ParishCodeRequest request = (ParishCodeRequest) arg;
                MainViewModel viewModel = (MainViewModel) receiver;
                // The dialog is hidden synchronously, before the connect coroutine starts, so it
                // closes even while the connection work is still running.
                viewModel.parishDialogVisible.updateState(null, Boolean.FALSE);
                // Launched in viewModelScope, so the work is cancelled if the view model is
                // cleared, and invoke returns without waiting for it; the other launching cases
                // below follow the same pattern.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new ConnectParishBlock(viewModel, request, null));
                return Unit.INSTANCE;
            }
            // Behaves the same as id 16.
            case 4:
                ((MainViewModel) receiver).saveTimetableEvent((TimetableEvent) arg);
                return Unit.INSTANCE;
            case 5: {
                MainViewModel viewModel = (MainViewModel) receiver;
                // The event id string is handed to the coroutine block unchanged; id 17 does the
                // same.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new DeleteTimetableEventBlock(viewModel, (String) arg, null));
                return Unit.INSTANCE;
            }
            case 6: {
                MainViewModel viewModel = (MainViewModel) receiver;
                // Id 18 launches the same toggle block.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new ToggleTimetableCompleteBlock(viewModel, (TimetableEvent) arg, null));
                return Unit.INSTANCE;
            }
            case 7:
                ((MainViewModel) receiver).testTimetableAlarm((Boolean) arg);
                return Unit.INSTANCE;
            case 8:
                ((MainViewModel) receiver).connectToParishByCode((String) arg);
                return Unit.INSTANCE;
            case 9: {
                // Unboxing a null argument here throws NullPointerException before anything is
                // launched.
                boolean register = (Boolean) arg;
                MainViewModel viewModel = (MainViewModel) receiver;
                // The settings are read once, at the moment of the call, and that value is what
                // the registration block receives.
                AppSettings settings = (AppSettings) viewModel.settings.source.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new RegisterHostedParishHubBlock(viewModel, settings, register, null));
                return Unit.INSTANCE;
            }
            case 10:
                ((MainViewModel) receiver).registerExistingMember((CommunicantMember) arg);
                return Unit.INSTANCE;
            case 11: {
                MainViewModel viewModel = (MainViewModel) receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new ToggleMinisterSignBlock(viewModel, (CommunionRegistration) arg, null));
                return Unit.INSTANCE;
            }
            case 12: {
                String district = (String) arg;
                MainViewModel viewModel = (MainViewModel) receiver;
                // Batch signing needs the open communion service; with no active service, or one
                // whose id is null, nothing is launched and the call quietly returns Unit.
                CommunionService service =
                        (CommunionService) viewModel.activeCommunionService.source.getValue();
                if (service != null) {
                    String serviceId = service.id;
                    if (serviceId != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new BatchSignDistrictBlock(viewModel, serviceId, district, null));
                    }
                }
                return Unit.INSTANCE;
            }
            // Ids 13 and 24 share this branch, matching their shared name and signature below.
            case 13:
            case 24:
                ((MainViewModel) receiver).setEnglishBibleEdition((EnglishBibleEdition) arg);
                return Unit.INSTANCE;
            case 14:
                ((MainViewModel) receiver).showMessage((String) arg);
                return Unit.INSTANCE;
            case 15:
                ((MainViewModel) receiver).selectMoreSection((MoreSection) arg);
                return Unit.INSTANCE;
            case 16:
                ((MainViewModel) receiver).saveTimetableEvent((TimetableEvent) arg);
                return Unit.INSTANCE;
            // Same as id 5.
            case 17: {
                MainViewModel viewModel = (MainViewModel) receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new DeleteTimetableEventBlock(viewModel, (String) arg, null));
                return Unit.INSTANCE;
            }
            // Same as id 6.
            case 18: {
                MainViewModel viewModel = (MainViewModel) receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new ToggleTimetableCompleteBlock(viewModel, (TimetableEvent) arg, null));
                return Unit.INSTANCE;
            }
            case 19:
                ((MainViewModel) receiver).testTimetableAlarm((Boolean) arg);
                return Unit.INSTANCE;
            case 20:
                ((MainViewModel) receiver).connectToParishByCode((String) arg);
                return Unit.INSTANCE;
            // Same as id 9, including the settings value read at call time.
            case 21: {
                boolean register = (Boolean) arg;
                MainViewModel viewModel = (MainViewModel) receiver;
                AppSettings settings = (AppSettings) viewModel.settings.source.getValue();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new RegisterHostedParishHubBlock(viewModel, settings, register, null));
                return Unit.INSTANCE;
            }
            case 22: {
                AppModulesConfig modules = (AppModulesConfig) arg;
                MainViewModel viewModel = (MainViewModel) receiver;
                // The modules are saved before the open screen is checked, so the stored
                // configuration changes whether or not the screen has to change.
                viewModel.settingsStore.saveModules(modules);
                MutableStateSlot screenState = viewModel.currentScreen;
                // Go back home when the module of the open screen was switched off
                boolean enabled;
                // Screen ordinals 1 to 6 each map to one module flag; ordinal 0 and any ordinal
                // above 6 take the default and never force a return home. For example, if the
                // screen with ordinal 3 is open and thirdScreenEnabled is false, currentScreen is
                // set to Screen.HOME.
                switch (((Screen) screenState.getValue()).ordinal()) {
                    case 1:
                        enabled = modules.firstScreenEnabled;
                        break;
                    case 2:
                        enabled = modules.secondScreenEnabled;
                        break;
                    case 3:
                        enabled = modules.thirdScreenEnabled;
                        break;
                    case 4:
                        enabled = modules.fourthScreenEnabled;
                        break;
                    case 5:
                        enabled = modules.fifthScreenEnabled;
                        break;
                    case 6:
                        enabled = modules.sixthScreenEnabled;
                        break;
                    default:
                        enabled = true;
                        break;
                }
                if (!enabled) {
                    screenState.updateState(null, Screen.HOME);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                AppRolePreset preset = (AppRolePreset) arg;
                MainViewModel viewModel = (MainViewModel) receiver;
                SettingsStore store = viewModel.settingsStore;
                // Each preset ordinal picks a fixed AppModulesConfig: 0 turns off constructor
                // arguments three through six, 1 turns off only the third, and 2 turns on all
                // thirteen; any other ordinal throws NoWhenBranchMatchedException before anything
                // is saved.
                int ordinal = preset.ordinal();
                AppModulesConfig modules;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        modules = new AppModulesConfig(true, true, true, true, true, true, true, true, true, true,
                                true, true, true);
                    } else {
                        modules = new AppModulesConfig(true, true, false, true, true, true, true, true, true, true,
                                true, true, true);
                    }
                } else {
                    modules = new AppModulesConfig(true, true, false, false, false, false, true, true, true, true,
                            true, true, true);
                }
                // Unlike id 22, this saves the preset's modules without checking whether the open
                // screen is still enabled.
                store.saveModules(modules);
                // The preset's label is inserted between fixed words, giving a status text of the
                // form "Applied <label> preset".
                String message = "Applied " + preset.label + " preset";
                viewModel.statusMessage.setValue(message);
                return Unit.INSTANCE;
            }
            case 25:
                ((MainViewModel) receiver).openServiceOrder.setValue((String) arg);
                return Unit.INSTANCE;
            case 26:
                ((MainViewModel) receiver).serviceBookLanguage.updateState(null, (WorshipLanguage) arg);
                return Unit.INSTANCE;
            case 27:
                ((MainViewModel) receiver).openLesson.setValue((String) arg);
                return Unit.INSTANCE;
            case 28: {
                MainViewModel viewModel = (MainViewModel) receiver;
                // The open heritage article is cleared right after the track changes, so no
                // article chosen under the previous track stays open.
                viewModel.heritageTrack.updateState(null, (HeritageTrack) arg);
                viewModel.openHeritageArticle.setValue(null);
                return Unit.INSTANCE;
            }
            // Id 29 lands here, and so does any id without a case of its own, such as a negative
            // id or one above 29.
            default:
                ((MainViewModel) receiver).openHeritageArticle.setValue((String) arg);
                return Unit.INSTANCE;
        }
    }

    /**
     * Gives the method name reported for the reference; any id without its own case, including 0
     * through 4 and 16, falls to "saveTimetableEvent".
     */
    private static String nameOf(int methodId) {
        switch (methodId) {
            case 5:
            case 17:
                return "deleteTimetableEventById";
            case 6:
            case 18:
                return "toggleTimetableComplete";
            case 7:
            case 19:
                return "testTimetableAlarm";
            case 8:
            case 20:
                return "connectToParishByCode";
            case 9:
            case 21:
                return "registerOrUpdateHostedParishHub";
            case 10:
                return "registerExistingMember";
            case 11:
                return "toggleMinisterSign";
            case 12:
                return "batchSignDistrict";
            case 13:
            case 24:
                return "setEnglishBibleEdition";
            case 14:
                return "showMessage";
            case 15:
                return "selectMoreSection";
            case 22:
                return "updateModules";
            case 23:
                return "applyRolePreset";
            case 25:
                return "setOpenServiceOrder";
            case 26:
                return "setServiceBookLanguage";
            case 27:
                return "setOpenLesson";
            case 28:
                return "setHeritageTrack";
            case 29:
                return "setOpenHeritageArticle";
            default:
                return "saveTimetableEvent";
        }
    }

    /**
     * Returns the JVM descriptor for the same id groups as nameOf, for example "(Z)V" for a method
     * that takes one boolean and returns void, so the name and signature of a reference always
     * describe the same method.
     */
    private static String signatureOf(int methodId) {
        switch (methodId) {
            case 5:
            case 17:
                return "deleteTimetableEventById(Ljava/lang/String;)V";
            case 6:
            case 18:
                return "toggleTimetableComplete(Lcom/martin/pcea/data/local/TimetableEvent;)V";
            case 7:
            case 19:
                return "testTimetableAlarm(Z)V";
            case 8:
            case 20:
                return "connectToParishByCode(Ljava/lang/String;)V";
            case 9:
            case 21:
                return "registerOrUpdateHostedParishHub(Z)V";
            case 10:
                return "registerExistingMember(Lcom/martin/pcea/data/local/CommunicantMember;)V";
            case 11:
                return "toggleMinisterSign(Lcom/martin/pcea/data/local/CommunionRegistration;)V";
            case 12:
                return "batchSignDistrict(Ljava/lang/String;)V";
            case 13:
            case 24:
                return "setEnglishBibleEdition(Lcom/martin/pcea/data/EnglishBibleEdition;)V";
            case 14:
                return "showMessage(Ljava/lang/String;)V";
            case 15:
                return "selectMoreSection(Lcom/martin/pcea/ui/screens/MoreSection;)V";
            case 22:
                return "updateModules(Lcom/martin/pcea/data/prefs/AppModulesConfig;)V";
            case 23:
                return "applyRolePreset(Lcom/martin/pcea/data/prefs/AppRolePreset;)V";
            case 25:
                return "setOpenServiceOrder(Ljava/lang/String;)V";
            case 26:
                return "setServiceBookLanguage(Lcom/martin/pcea/data/worship/WorshipLanguage;)V";
            case 27:
                return "setOpenLesson(Ljava/lang/String;)V";
            case 28:
                return "setHeritageTrack(Lcom/martin/pcea/data/worship/HeritageTrack;)V";
            case 29:
                return "setOpenHeritageArticle(Ljava/lang/String;)V";
            default:
                return "saveTimetableEvent(Lcom/martin/pcea/data/local/TimetableEvent;)V";
        }
    }
}
