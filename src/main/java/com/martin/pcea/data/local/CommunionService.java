package com.martin.pcea.data.local;

/** A communion service, a row of communion_services. */
public final class CommunionService {

    public final String id;

    public CommunionService(String id) {
        this.id = id;
    }
}
