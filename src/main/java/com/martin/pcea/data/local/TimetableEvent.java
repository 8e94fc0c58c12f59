package com.martin.pcea.data.local;

/** An event on the parish timetable, stored in the timetable_events table. */
public final class TimetableEvent {

    public final String id;
    public final String title;
    public final long startMillis;
    public final boolean completed;

    public TimetableEvent(String id, String title, long startMillis, boolean completed) {
        this.id = id;
        this.title = title;
        this.startMillis = startMillis;
        this.completed = completed;
    }
}
