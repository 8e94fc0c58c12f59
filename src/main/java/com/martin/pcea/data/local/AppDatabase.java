/*
 * Keeps the app's local SQLite file with three tables: timetable events, communion services, and
 * the members registered for those services. Each method gets the helper's database and runs one
 * statement, so callers need nothing beyond construction. Booleans are stored as INTEGER 0 or 1.
 */
package com.martin.pcea.data.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.UUID;

/** The app's SQLite database: timetable events, communion services and their registrations. */
public final class AppDatabase extends SQLiteOpenHelper {

    public AppDatabase(Context context) {
        super(context, "church.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs only when church.db does not exist yet, so the tables are made once for each
        // new database file.
        db.execSQL("CREATE TABLE timetable_events (id TEXT PRIMARY KEY, title TEXT, start_millis INTEGER,"
                + " completed INTEGER)");
        db.execSQL("CREATE TABLE communion_services (id TEXT PRIMARY KEY, active INTEGER)");
        db.execSQL("CREATE TABLE communion_registrations (id TEXT PRIMARY KEY, service_id TEXT, member_id TEXT,"
                + " member_name TEXT, district TEXT, minister_signed INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists, so there is nothing to migrate.
    }

    public void saveEvent(TimetableEvent event) {
        // INSERT OR REPLACE makes a later save with the same id overwrite the row. For example,
        // saving id e as Choir and then as Youth leaves one Youth row. The values follow the
        // column order id, title, start_millis, completed.
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO timetable_events VALUES (?, ?, ?, ?)",
                new Object[] {event.id, event.title, event.startMillis, event.completed ? 1 : 0});
    }

    public void deleteEvent(String id) {
        getWritableDatabase().execSQL("DELETE FROM timetable_events WHERE id = ?", new Object[] {id});
    }

    public void setEventCompleted(String id, boolean completed) {
        getWritableDatabase().execSQL("UPDATE timetable_events SET completed = ? WHERE id = ?",
                new Object[] {completed ? 1 : 0, id});
    }

    /** The stored service marked active, or null when none is. */
    public CommunionService activeService() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM communion_services WHERE active = 1",
                null)) {
            // If several services are active, only the first row the query returns is used.
            return cursor.moveToFirst() ? new CommunionService(cursor.getString(0)) : null;
        }
    }

    public void addRegistration(String serviceId, CommunicantMember member) {
        // Each registration gets a fresh random id and starts unsigned (0).
        getWritableDatabase().execSQL("INSERT INTO communion_registrations VALUES (?, ?, ?, ?, ?, 0)",
                new Object[] {UUID.randomUUID().toString(), serviceId, member.id, member.name, member.district});
    }

    public void toggleMinisterSign(String registrationId) {
        // 1 - minister_signed turns 0 into 1 and 1 into 0 in one statement, with no read first.
        getWritableDatabase().execSQL(
                "UPDATE communion_registrations SET minister_signed = 1 - minister_signed WHERE id = ?",
                new Object[] {registrationId});
    }

    /** Signs the service's unsigned registrations in the district and returns how many. */
    public int signDistrict(String serviceId, String district) {
        ContentValues values = new ContentValues();
        values.put("minister_signed", 1);
        // The WHERE clause leaves out rows that are already signed. The count update returns is
        // therefore only the newly signed rows.
        return getWritableDatabase().update("communion_registrations", values,
                "service_id = ? AND district = ? AND minister_signed = 0", new String[] {serviceId, district});
    }
}
