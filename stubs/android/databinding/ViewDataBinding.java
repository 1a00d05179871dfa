package android.databinding;

import android.view.View;

/**
 * Stand-in for the data-binding runtime's base class: a binding holds the root view of the layout
 * it was made from. The app's binding classes fill their view fields themselves.
 */
public abstract class ViewDataBinding {

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
