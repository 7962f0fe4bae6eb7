package com.elrelin.stickermaker.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the tool panels. A host that hands new arguments to a panel whose view exists asks it to
 * restoreArguments; otherwise the panel reads them itself when its view is made.
 */
public abstract class BaseFragment extends Fragment {

    /** False until the view exists, as restoreArguments writes into the views. */
    public boolean hasArguments() {
        // Both checks are needed: without a view there is nothing to write into, and without
        // arguments nothing to restore.
        return getArguments() != null && getView() != null;
    }

    public void restoreArguments() {
    }
}
