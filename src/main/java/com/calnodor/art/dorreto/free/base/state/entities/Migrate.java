/*
 * Base for one step that rewrites a JSON object from one version number to another. Subclasses
 * implement migrate to change the given JsonObject in place.
 */
package com.calnodor.art.dorreto.free.base.state.entities;

import com.google.gson.JsonObject;

public abstract class Migrate {
    private final int fromVersion;
    private final int toVersion;

    public Migrate(int fromVersion, int toVersion) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }

    /**
     * Joins both versions with an underscore. For example, 1 and 2 give "1_2".
     */
    public final String getKey() {
        return fromVersion + "_" + toVersion;
    }

    public abstract void migrate(final JsonObject jsonObject);
}
