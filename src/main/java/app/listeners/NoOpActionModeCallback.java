package app.listeners;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/*
    No-operation implementation of ActionMode.Callback.
*/
public final class NoOpActionModeCallback implements ActionMode.Callback {

    /**
     * Keeps all four callbacks inert, so the action mode never starts.
     */
    public NoOpActionModeCallback() {
    }

    /**
     * Never creates a custom action mode.
     *
     * @param mode the action mode
     * @param menu the action menu
     * @return false
     */
    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    /**
     * Never modifies the action menu.
     *
     * @param mode the action mode
     * @param menu the action menu
     * @return false
     */
    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    /**
     * No action press functionality.
     *
     * @param mode the action mode
     * @param item selected item
     * @return false
     */
    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    /**
     * Called when action mode destroyed.
     *
     * @param mode action mode
     */
    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        // no cleanup required
    }
}
