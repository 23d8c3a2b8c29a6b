/*
 * Routes each per-class request for this module's six persisted model classes to the matching
 * generated proxy class, so callers can use any of them through one RealmProxyMediator. Each
 * dispatching method compares the requested class by exact equality in the same fixed order and
 * falls through to a thrown error for any other class. Table, schema, column-info and String
 * lookups take the class directly. Creating a new proxy loads a shared object context before
 * construction and calls its no-argument a() in a finally block. Copying into a realm and
 * detaching work out the model class from the object itself, and the class set is built once in a
 * static block and shared read-only.
 */
package io.realm;

import com.prirazo.yourdigitalcar.model.local.PlaceSuggestionRealm;
import com.prirazo.yourdigitalcar.model.local.ownermanual.DownloadedElumManual;
import com.prirazo.yourdigitalcar.model.local.ownermanual.DownloadedElumModel;
import com.prirazo.yourdigitalcar.model.local.ownermanual.DownloadedManualIndicatorLightRealm;
import com.prirazo.yourdigitalcar.model.local.ownermanual.DownloadedManualRealm;
import com.prirazo.yourdigitalcar.model.local.ownermanual.ManualSuggestionRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Dispatches the generic mediator calls for this module's model classes to their generated proxies.
 */
@RealmModule
class RealmBaseModuleMediator extends RealmProxyMediator {

    /**
     * Holds exactly the six model classes this module manages. It is wrapped by
     * Collections.unmodifiableSet, so the set returned from a() rejects add or remove with
     * UnsupportedOperationException. Iteration follows HashSet order, not the order of the add
     * calls.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>();
        modelClasses.add(DownloadedManualRealm.class);
        modelClasses.add(DownloadedElumManual.class);
        modelClasses.add(PlaceSuggestionRealm.class);
        modelClasses.add(ManualSuggestionRealm.class);
        modelClasses.add(DownloadedManualIndicatorLightRealm.class);
        modelClasses.add(DownloadedElumModel.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Each branch compares with Class.equals, which for Class objects is identity, so only the
     * exact model class matches. A subclass of, say, PlaceSuggestionRealm reaches the final else,
     * and the method throws what RealmProxyMediator.b builds from that class. The same matching
     * holds in every dispatching method below.
     */
    @Override
    public Table a(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // Runs before any comparison, so every class passes through this base-class step, even one
        // that turns out not to belong to the module.
        RealmProxyMediator.a(clazz);

        if (clazz.equals(DownloadedManualRealm.class)) {
            return DownloadedManualRealmRealmProxy.a(sharedRealm);
        } else if (clazz.equals(DownloadedElumManual.class)) {
            return DownloadedElumManualRealmProxy.a(sharedRealm);
        } else if (clazz.equals(PlaceSuggestionRealm.class)) {
            return PlaceSuggestionRealmRealmProxy.a(sharedRealm);
        } else if (clazz.equals(ManualSuggestionRealm.class)) {
            return ManualSuggestionRealmRealmProxy.a(sharedRealm);
        } else if (clazz.equals(DownloadedManualIndicatorLightRealm.class)) {
            return DownloadedManualIndicatorLightRealmRealmProxy.a(sharedRealm);
        } else if (clazz.equals(DownloadedElumModel.class)) {
            return DownloadedElumModelRealmProxy.a(sharedRealm);
        } else {
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Returns the String that each proxy's static no-argument method supplies for its model class.
     * The six proxy methods all have different names, so this chain is the only place that maps a
     * class to its method.
     */
    @Override
    public String c(Class<? extends RealmModel> clazz) {
        RealmProxyMediator.a(clazz);

        if (clazz.equals(DownloadedManualRealm.class)) {
            return DownloadedManualRealmRealmProxy.J();
        } else if (clazz.equals(DownloadedElumManual.class)) {
            return DownloadedElumManualRealmProxy.M();
        } else if (clazz.equals(PlaceSuggestionRealm.class)) {
            return PlaceSuggestionRealmRealmProxy.f();
        } else if (clazz.equals(ManualSuggestionRealm.class)) {
            return ManualSuggestionRealmRealmProxy.h();
        } else if (clazz.equals(DownloadedManualIndicatorLightRealm.class)) {
            return DownloadedManualIndicatorLightRealmRealmProxy.C();
        } else if (clazz.equals(DownloadedElumModel.class)) {
            return DownloadedElumModelRealmProxy.B();
        } else {
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Hands the caller's RealmSchema to the proxy for the requested class and returns the
     * RealmObjectSchema it produces.
     */
    @Override
    public RealmObjectSchema a(Class<? extends RealmModel> clazz, RealmSchema realmSchema) {
        RealmProxyMediator.a(clazz);

        if (clazz.equals(DownloadedManualRealm.class)) {
            return DownloadedManualRealmRealmProxy.a(realmSchema);
        } else if (clazz.equals(DownloadedElumManual.class)) {
            return DownloadedElumManualRealmProxy.a(realmSchema);
        } else if (clazz.equals(PlaceSuggestionRealm.class)) {
            return PlaceSuggestionRealmRealmProxy.a(realmSchema);
        } else if (clazz.equals(ManualSuggestionRealm.class)) {
            return ManualSuggestionRealmRealmProxy.a(realmSchema);
        } else if (clazz.equals(DownloadedManualIndicatorLightRealm.class)) {
            return DownloadedManualIndicatorLightRealmRealmProxy.a(realmSchema);
        } else if (clazz.equals(DownloadedElumModel.class)) {
            return DownloadedElumModelRealmProxy.a(realmSchema);
        } else {
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Passes mutableSchema through unchanged to the proxy and returns its ColumnInfo. The mediator
     * adds no logic of its own between the SharedRealm and the result.
     */
    @Override
    public ColumnInfo a(Class<? extends RealmModel> clazz, SharedRealm sharedRealm, boolean mutableSchema) {
        RealmProxyMediator.a(clazz);
        if (clazz.equals(DownloadedManualRealm.class)) {
            return DownloadedManualRealmRealmProxy.a(sharedRealm, mutableSchema);
        } else if (clazz.equals(DownloadedElumManual.class)) {
            return DownloadedElumManualRealmProxy.a(sharedRealm, mutableSchema);
        } else if (clazz.equals(PlaceSuggestionRealm.class)) {
            return PlaceSuggestionRealmRealmProxy.a(sharedRealm, mutableSchema);
        } else if (clazz.equals(ManualSuggestionRealm.class)) {
            return ManualSuggestionRealmRealmProxy.a(sharedRealm, mutableSchema);
        } else if (clazz.equals(DownloadedManualIndicatorLightRealm.class)) {
            return DownloadedManualIndicatorLightRealmRealmProxy.a(sharedRealm, mutableSchema);
        } else if (clazz.equals(DownloadedElumModel.class)) {
            return DownloadedElumModelRealmProxy.a(sharedRealm, mutableSchema);
        } else {
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Creates a proxy through its no-argument constructor, so none of the row state is passed to
     * it directly. Instead the realm, row, column info, default-value flag and excluded fields are
     * loaded into the object context taken from BaseRealm.c before construction. baseRealm is
     * typed Object but cast to BaseRealm inside the try, so a wrong type fails with
     * ClassCastException there.
     */
    @Override
    public <E extends RealmModel> E a(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        try {
            objectContext.a((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Sits inside the try after the context is loaded. If this check, a cast or the final
            // throw ends the method, the finally block still runs.
            RealmProxyMediator.a(clazz);

            if (clazz.equals(DownloadedManualRealm.class)) {
                // clazz.cast converts the proxy to E with a runtime check rather than an unchecked
                // cast. A proxy that is not assignable to the requested class would throw
                // ClassCastException here.
                return clazz.cast(new DownloadedManualRealmRealmProxy());
            } else if (clazz.equals(DownloadedElumManual.class)) {
                return clazz.cast(new DownloadedElumManualRealmProxy());
            } else if (clazz.equals(PlaceSuggestionRealm.class)) {
                return clazz.cast(new PlaceSuggestionRealmRealmProxy());
            } else if (clazz.equals(ManualSuggestionRealm.class)) {
                return clazz.cast(new ManualSuggestionRealmRealmProxy());
            } else if (clazz.equals(DownloadedManualIndicatorLightRealm.class)) {
                return clazz.cast(new DownloadedManualIndicatorLightRealmRealmProxy());
            } else if (clazz.equals(DownloadedElumModel.class)) {
                return clazz.cast(new DownloadedElumModelRealmProxy());
            } else {
                throw RealmProxyMediator.b(clazz);
            }
        } finally {
          // Runs on every exit from the try, so the context's no-argument a() is called whether a
          // proxy was returned or an exception left the block.
          objectContext.a();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so every caller sees the same
     * instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> a() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm through the matching proxy's static b, forwarding update and the cache
     * map. A null obj fails with NullPointerException at getClass, because instanceof is false for
     * null.
     */
    @Override
    public <E extends RealmModel> E a(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // obj is either a generated proxy, whose superclass is the model class, or the model class itself
        @SuppressWarnings("unchecked") final Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();
        
        // Example: an unmanaged PlaceSuggestionRealm created with new keeps its own class, so it
        // matches the third branch and is cast to PlaceSuggestionRealm before the call. A subclass
        // of a model class that is not a proxy matches no branch and throws.
        if (clazz.equals(DownloadedManualRealm.class)) {
            return clazz.cast(DownloadedManualRealmRealmProxy.b(realm, (DownloadedManualRealm) obj, update, cache));
        } else if (clazz.equals(DownloadedElumManual.class)) {
            return clazz.cast(DownloadedElumManualRealmProxy.b(realm, (DownloadedElumManual) obj, update, cache));
        } else if (clazz.equals(PlaceSuggestionRealm.class)) {
            return clazz.cast(PlaceSuggestionRealmRealmProxy.b(realm, (PlaceSuggestionRealm) obj, update, cache));
        } else if (clazz.equals(ManualSuggestionRealm.class)) {
            return clazz.cast(ManualSuggestionRealmRealmProxy.b(realm, (ManualSuggestionRealm) obj, update, cache));
        } else if (clazz.equals(DownloadedManualIndicatorLightRealm.class)) {
            return clazz.cast(DownloadedManualIndicatorLightRealmRealmProxy.b(realm, (DownloadedManualIndicatorLightRealm) obj, update, cache));
        } else if (clazz.equals(DownloadedElumModel.class)) {
            return clazz.cast(DownloadedElumModelRealmProxy.b(realm, (DownloadedElumModel) obj, update, cache));
        } else {
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Builds a detached copy through the matching proxy's static a, always starting at depth 0 and
     * limited by maxDepth, with the cache passed through unchanged.
     */
    @Override
    public <E extends RealmModel> E a(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // realmObject is taken to be a generated proxy, whose superclass is the model class
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // The class always comes from getSuperclass. So an object that is not a proxy resolves to
        // its parent class, and it takes a branch only if that parent is one of the six.
        if (clazz.equals(DownloadedManualRealm.class)) {
            return clazz.cast(DownloadedManualRealmRealmProxy.a((DownloadedManualRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DownloadedElumManual.class)) {
            return clazz.cast(DownloadedElumManualRealmProxy.a((DownloadedElumManual) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PlaceSuggestionRealm.class)) {
            return clazz.cast(PlaceSuggestionRealmRealmProxy.a((PlaceSuggestionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ManualSuggestionRealm.class)) {
            return clazz.cast(ManualSuggestionRealmRealmProxy.a((ManualSuggestionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DownloadedManualIndicatorLightRealm.class)) {
            return clazz.cast(DownloadedManualIndicatorLightRealmRealmProxy.a((DownloadedManualIndicatorLightRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DownloadedElumModel.class)) {
            return clazz.cast(DownloadedElumModelRealmProxy.a((DownloadedElumModel) realmObject, 0, maxDepth, cache));
        } else {
            throw RealmProxyMediator.b(clazz);
        }
    }

    /**
     * Returns a constant true, whatever class is asked about and whatever the class set holds.
     */
    @Override
    public boolean b() {
        return true;
    }
}
