/*
 * Holds the app's screen state as observable slots and carries out actions on the settings store
 * and the SQLite database. Plain actions run on the caller's thread. Connecting to a parish is
 * launched as a coroutine in the view model's scope; its body edits the settings, publishes them
 * and posts a line to statusMessage. The active communion service is read once, when the view
 * model is built.
 */
package viewmodel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.martin.pcea.data.local.AppDatabase;
import com.martin.pcea.data.local.CommunicantMember;
import com.martin.pcea.data.local.CommunionService;
import com.martin.pcea.data.local.TimetableEvent;

import data.EnglishBibleEdition;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import parish.ParishCodeRequest;

import prefs.SettingsStore;

import screens.MoreSection;

import state.MutableStateSlot;
import state.ReadOnlyState;

import worship.HeritageTrack;
import worship.WorshipLanguage;

/** The app's state and the actions that change it, over the settings store and the database. */
public final class MainViewModel extends ViewModel {

    private final Context context;
    public final SettingsStore settingsStore;
    public final AppDatabase database;
    public final ReadOnlyState settings;
    public final ReadOnlyState activeCommunionService;
    /**
     * These are UI state slots, each starting at the value given: the home screen, the English
     * service book, the history track, and nothing open.
     */
    public final MutableStateSlot ministerUnlocked = new MutableStateSlot(Boolean.FALSE);
    public final MutableStateSlot statusMessage = new MutableStateSlot(null);
    public final MutableStateSlot parishDialogVisible = new MutableStateSlot(Boolean.FALSE);
    public final MutableStateSlot currentScreen = new MutableStateSlot(Screen.HOME);
    public final MutableStateSlot openServiceOrder = new MutableStateSlot(null);
    public final MutableStateSlot serviceBookLanguage = new MutableStateSlot(WorshipLanguage.ENGLISH);
    public final MutableStateSlot openLesson = new MutableStateSlot(null);
    public final MutableStateSlot heritageTrack = new MutableStateSlot(HeritageTrack.HISTORY);
    public final MutableStateSlot openHeritageArticle = new MutableStateSlot(null);
    public final MutableStateSlot moreSection = new MutableStateSlot(null);

    public MainViewModel(Context context) {
        // Only the application context is kept, so the view model does not hold the activity that
        // built it.
        this.context = context.getApplicationContext();
        settingsStore = new SettingsStore(this.context);
        database = new AppDatabase(this.context);
        settings = new ReadOnlyState(settingsStore.settingsFlow);
        // Read once here: a service marked active later is not seen until a new view model is
        // made.
        activeCommunionService = new ReadOnlyState(new MutableStateSlot(database.activeService()));
    }

    @Override
    protected void onCleared() {
        // onCleared runs when the view model's owner is gone for good, so the database is closed
        // then.
        database.close();
    }

    public void showMessage(String message) {
        // The latest message replaces any earlier one; tests read it back from statusMessage.
        statusMessage.setValue(message);
    }

    public void saveTimetableEvent(TimetableEvent event) {
        database.saveEvent(event);
    }

    /** Posts a timetable alarm now, so the user can check how it looks and sounds. */
    public void testTimetableAlarm(boolean withSound) {
        // A channel's sound cannot change once created, so each choice has its own channel.
        String channelId = withSound ? "timetable_alarm" : "timetable_alarm_silent";
        NotificationChannel channel =
                new NotificationChannel(channelId, "Timetable alarms", NotificationManager.IMPORTANCE_HIGH);
        if (!withSound) {
            // Clearing the sound is what makes this channel silent; otherwise the channel's
            // default sound would play.
            channel.setSound(null, null);
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
        // The notification id is fixed at 1, so each test post replaces the previous test alarm.
        manager.notify(1, new Notification.Builder(context, channelId)
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle("Timetable alarm")
                .setContentText("This is a test of the timetable alarm")
                .build());
    }

    public void connectToParishByCode(String code) {
        // The coroutine runs in viewModelScope, so the lookup is cancelled if the view model is
        // cleared. The block ignores the null continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ConnectParishBlock(this, new ParishCodeRequest(code), null));
    }

    public void registerExistingMember(CommunicantMember member) {
        // The value is null when no service was active at construction.
        CommunionService service = (CommunionService) activeCommunionService.source.getValue();
        if (service == null) {
            showMessage("No active communion service to register " + member.name + " in");
            return;
        }
        database.addRegistration(service.id, member);
        showMessage("Registered " + member.name + " for communion");
    }

    public void setEnglishBibleEdition(EnglishBibleEdition edition) {
        // Stores the enum's name, which readSettings turns back with valueOf. It then publishes so
        // observers see the new edition.
        settingsStore.prefs.edit().putString("english_bible_edition", edition.name()).apply();
        settingsStore.publish();
    }

    public void selectMoreSection(MoreSection section) {
        moreSection.setValue(section);
    }
}
