package ai.homebase.auxiliary.model.interfaces;

import ai.homebase.auxiliary.model.HubX;

import android.os.Parcelable;

/**
 * A place a hub can be installed in: a unit or a common space of a building. Java, so that Kotlin
 * callers read the getters as properties (space.name, space.spaceHub).
 */
public interface ISpace extends Parcelable {
    int getSpaceId();

    String getName();

    /**
     * Id of the building the space belongs to.
     */
    int getSpaceBuilding();

    /**
     * The hub installed in the space, or null.
     */
    HubX getSpaceHub();
}
