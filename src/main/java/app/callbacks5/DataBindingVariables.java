package app.callbacks5;

import android.util.SparseArray;

public abstract class DataBindingVariables {
    // Maps data binding variable ids to their names.
    public static final SparseArray<String> variableNames = new SparseArray<>(3);

    static {
        variableNames.put(0, "_all");
        variableNames.put(1, "model");
        variableNames.put(2, "viewModel");
    }
}
