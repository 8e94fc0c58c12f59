/*
 * Drives the view model's timetable, alarm and communion actions by number through
 * ViewModelActionRef, then checks the rows with direct SQL. Each test seeds rows with sql, runs
 * one action with run, and reads the result with q or msg. The view model comes from a
 * MainActivity that is launched on first use.
 */
package app.actions;

import static org.junit.Assert.*;

import android.app.NotificationManager;
import com.martin.pcea.data.local.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import viewmodel.MainViewModel;

/** The timetable, test alarm and communion jobs, on the app's own database. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseActionsTest {
    /**
     * A second helper on church.db, so rows written here are the ones the view model's database
     * reads.
     */
    AppDatabase db = new AppDatabase(RuntimeEnvironment.getApplication());
    MainViewModel vm;

    void sql(String s, Object... a) {
        db.getWritableDatabase().execSQL(s, a);
    }

    String q(String s) {
        // Reads the first column of the first row; the group_concat queries fold all rows into
        // that one value.
        try (android.database.Cursor c = db.getReadableDatabase().rawQuery(s, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    void run(int id, Object arg) {
        // Built lazily, so a test can insert rows first; setting vm to null forces a fresh
        // activity and view model.
        if (vm == null) vm = Robolectric.buildActivity(app.MainActivity.class).setup().get().viewModel;
        new ViewModelActionRef(vm, id).invoke(arg);
    }

    Object msg() {
        return vm.statusMessage.getValue();
    }

    @Test
    public void saveStoresAndReplacesById() {
        run(4, new TimetableEvent("e", "Choir", 5, false));
        run(4, new TimetableEvent("e", "Youth", 7, true));
        assertEquals("e Youth 7 1", q("SELECT group_concat(id||' '||title||' '||start_millis||' '||completed)"
                + " FROM timetable_events"));
    }

    @Test
    public void deleteRemovesOnlyThatEvent() {
        sql("INSERT INTO timetable_events VALUES (?,?,?,?), (?,?,?,?)", "a", "A", 1, 0, "b", "B", 2, 0);
        run(5, "a");
        assertEquals("b", q("SELECT group_concat(id) FROM timetable_events"));
    }

    @Test
    public void toggleStoresOppositeOfPassedFlag() {
        sql("INSERT INTO timetable_events VALUES (?,?,?,?)", "a", "A", 1, 0);
        TimetableEvent open = new TimetableEvent("a", "A", 1, false);
        // Action 6 stores the opposite of the passed flag, not of the stored row, so passing
        // completed=false twice stores 1 both times.
        run(6, open);
        assertEquals("1", q("SELECT completed FROM timetable_events"));
        run(6, open);
        assertEquals("1", q("SELECT completed FROM timetable_events"));
    }

    @Test
    public void testAlarmPostsNowWithOrWithoutSound() {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (boolean sound : new boolean[] {true, false}) {
            // Both posts use notification id 1, so index 0 is the alarm just posted, and its
            // channel shows whether the sound was kept.
            run(7, sound);
            String ch = Shadows.shadowOf(nm).getAllNotifications().get(0).getChannelId();
            assertEquals(sound, nm.getNotificationChannel(ch).getSound() != null);
        }
    }

    @Test
    public void registerNeedsActiveService() {
        CommunicantMember m = new CommunicantMember("m1", "Ann", "North");
        run(10, m);
        assertEquals("No active communion service to register Ann in", msg());
        assertEquals("0", q("SELECT count(*) FROM communion_registrations"));
        // Only s has active = 1, so the registration must go to s and not to old.
        sql("INSERT INTO communion_services VALUES (?,?), (?,?)", "old", 0, "s", 1);
        // The active service is read when the view model is built, so dropping vm lets the next
        // run see s.
        vm = null;
        run(10, m);
        assertEquals("Registered Ann for communion", msg());
        assertEquals("s m1 Ann North 0", q("SELECT group_concat(service_id||' '||member_id||' '||member_name"
                + "||' '||district||' '||minister_signed) FROM communion_registrations"));
    }

    @Test
    public void toggleSignFlipsStoredFlag() {
        sql("INSERT INTO communion_registrations VALUES (?,?,?,?,?,?)", "r", "s", "m", "Ann", "North", 0);
        for (String want : new String[] {"1", "0"}) {
            run(11, new CommunionRegistration("r"));
            assertEquals(want, q("SELECT minister_signed FROM communion_registrations"));
        }
    }

    @Test
    public void signDistrictSignsUnsignedOfActiveService() {
        sql("INSERT INTO communion_services VALUES (?,?), (?,?)", "old", 0, "s", 1);
        String row = "(?,?,?,?,?,?)";
        // Rows 1 and 2 are North, unsigned and in s. Row 3 is already signed, row 4 is in South,
        // and row 5 belongs to old.
        sql("INSERT INTO communion_registrations VALUES " + String.join(",", row, row, row, row, row),
                "1", "s", "a", "A", "North", 0, "2", "s", "b", "B", "North", 0, "3", "s", "c", "C", "North", 1,
                "4", "s", "d", "D", "South", 0, "5", "old", "e", "E", "North", 0);
        run(12, "North");
        // Only rows 1 and 2 change, so the count is 2 and the flags, in id order, read 1,1,1,0,0.
        assertEquals("Signed 2 registrations in North", msg());
        assertEquals("1,1,1,0,0", q("SELECT group_concat(minister_signed) FROM"
                + " (SELECT minister_signed FROM communion_registrations ORDER BY id)"));
    }
}
