package com.martin.pcea.data.local;

/** A member's registration for a communion service, a row of communion_registrations. */
public final class CommunionRegistration {

    public final String id;

    public CommunionRegistration(String id) {
        this.id = id;
    }
}
