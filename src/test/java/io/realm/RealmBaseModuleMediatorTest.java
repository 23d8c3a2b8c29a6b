/*
 * Tests that a Realm built on RealmBaseModuleMediator stores, upserts by id, queries and detaches
 * the module's model classes, and refuses any other class with IllegalArgumentException. Storing
 * returns a RealmObjectProxy, and copying back out returns the plain model class.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.prirazo.yourdigitalcar.model.local.PlaceSuggestionRealm;
import com.prirazo.yourdigitalcar.model.local.ownermanual.DownloadedManualRealm;

import io.realm.internal.RealmObjectProxy;

import java.util.List;

import org.junit.Test;

public class RealmBaseModuleMediatorTest {

    /**
     * Each test instance opens its own Realm.
     */
    private final Realm realm = Realm.open(new RealmBaseModuleMediator());

    private static PlaceSuggestionRealm place(String id) {
        final PlaceSuggestionRealm place = new PlaceSuggestionRealm();
        place.setId(id);
        return place;
    }

    @Test
    public void storesUpdatesByIdReadsAndDetachesThroughTheMediator() {
        final DownloadedManualRealm manual = new DownloadedManualRealm();
        manual.setId("manual-1");
        final DownloadedManualRealm managed = this.realm.copyToRealmOrUpdate(manual);
        this.realm.copyToRealmOrUpdate(place("turin"));
        // Storing the same id a second time updates the row in place, so findAll later returns
        // exactly one place.
        this.realm.copyToRealmOrUpdate(place("turin"));

        assertTrue(managed instanceof RealmObjectProxy);
        final List<PlaceSuggestionRealm> places = this.realm.findAll(PlaceSuggestionRealm.class);
        assertEquals(1, places.size());
        assertEquals("turin", places.get(0).getId());

        final DownloadedManualRealm detached = this.realm.copyFromRealm(managed);
        // The detached copy is the model class itself, not a proxy subclass.
        assertSame(DownloadedManualRealm.class, detached.getClass());
        assertEquals("manual-1", detached.getId());
    }

    static class OtherModel implements RealmModel {
    }

    static class PlaceSubclass extends PlaceSuggestionRealm {
    }

    @Test
    public void classesOutsideTheModuleAreRefused() {
        // OtherModel implements RealmModel but is not in the module.
        assertThrows(IllegalArgumentException.class, () -> this.realm.findAll(OtherModel.class));
        // A subclass of a module class is refused too, so classes must match exactly.
        assertThrows(IllegalArgumentException.class, () -> this.realm.copyToRealmOrUpdate(new PlaceSubclass()));
        // An object never stored in the Realm cannot be copied out of it.
        assertThrows(IllegalArgumentException.class, () -> this.realm.copyFromRealm(place("plain")));
    }
}
