package com.martin.pcea.data.local;

/** A church member who may be registered for communion, with the district they belong to. */
public final class CommunicantMember {

    public final String id;
    public final String name;
    public final String district;

    public CommunicantMember(String id, String name, String district) {
        this.id = id;
        this.name = name;
        this.district = district;
    }
}
