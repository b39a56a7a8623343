/*
 * Callable that loads the sites of the current workspace through the view model's site repository.
 * Each kind first reads the current workspace prefs and throws IllegalStateException when none are
 * set. Kind 0 wraps the result in an Optional and also records and posts a single-site selection.
 * Kind 1 returns the list as it comes. Any other kind also rejects a null list.
 */
package app.callbacks6;

import androidx.lifecycle.MutableLiveData;

import com.elleria.app.visitors.create.VisitorAccessCreateViewModel;
import com.elleria.appcomponent.interfaces.IWorkspacePrefs;
import com.elleria.persistence.Site;
import com.elleria.persistence.backward_compatibility.Optional;

import java.util.List;
import java.util.concurrent.Callable;

public final class SitesLoader implements Callable {
    public final int kind;
    public final VisitorAccessCreateViewModel model;

    public SitesLoader(VisitorAccessCreateViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override public final Object call() {
        switch(kind) {
            case 0: {
                VisitorAccessCreateViewModel model = this.model;
                IWorkspacePrefs currWorkspacePrefs = model.getPrefsFactory().getCurrWorkspacePrefs();

                // A missing workspace ends the call with an exception, which reaches whoever runs
                // call().
                if (currWorkspacePrefs != null) {
                    long id = currWorkspacePrefs.getId();
                    List<Site> sitesIn = model.getSiteRepository().getSitesIn(id);

                    Optional optional;
                    // A workspace with only one site gets that site preselected
                    if (sitesIn.size() == 1) {
                        // postValue is the LiveData method that may be called from any thread, so
                        // this works wherever call() runs.
                        model.hasSingleSite = true;
                        ((MutableLiveData) model.getSelectedSites()).postValue((Object) sitesIn);
                        // The Optional carries the list only when there is exactly one site. For
                        // example, zero or two sites give Optional.empty(), and hasSingleSite is
                        // then left as it was, not reset.
                        optional = Optional.Companion.of(sitesIn);
                    } else {
                      optional = Optional.Companion.empty();
                    }
                    return optional;
                } else {
                    throw new IllegalStateException("workspaceId is null");
                }
            }
            case 1: {
                VisitorAccessCreateViewModel model = this.model;
                IWorkspacePrefs currWorkspacePrefs = model.getPrefsFactory().getCurrWorkspacePrefs();

                if (currWorkspacePrefs != null) {
                    long id = currWorkspacePrefs.getId();
                    // Returns the repository result with no null check, unlike the default kind.
                    return model.getSiteRepository().getSitesIn(id);
                } else {
                    throw new IllegalStateException("workspaceId is null");
                }
            }
            default: {
                VisitorAccessCreateViewModel model = this.model;
                IWorkspacePrefs currWorkspacePrefs = model.getPrefsFactory().getCurrWorkspacePrefs();

                if (currWorkspacePrefs != null) {
                    long id = currWorkspacePrefs.getId();
                    List<Site> sitesIn = model.getSiteRepository().getSitesIn(id);

                    // A null site list falls through to the same exception as a missing workspace,
                    // so this kind never returns null.
                    if (sitesIn != null) {
                        return sitesIn;
                    }
                }
                throw new IllegalStateException("No workspace id found");
            }
        }
    }
}
