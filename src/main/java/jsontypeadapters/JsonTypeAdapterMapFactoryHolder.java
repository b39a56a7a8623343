/*
 * Keeps one JsonTypeAdapterMapFactory in a static final field, so every reader of INSTANCE gets
 * that same object.
 */
package jsontypeadapters;

import com.elleria.app.api.adapters.JsonTypeAdapterModule_ProvideJsonTypeAdapterMapFactory;

public abstract class JsonTypeAdapterMapFactoryHolder {
    /**
     * One shared factory, created when this class is first loaded.
     */
    public static final JsonTypeAdapterModule_ProvideJsonTypeAdapterMapFactory INSTANCE = new JsonTypeAdapterModule_ProvideJsonTypeAdapterMapFactory();
}
