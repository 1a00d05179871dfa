/*
 * Turns a layout resource id and its inflated root view into the matching generated binding object
 * for two layouts, activity_base and fragment_base. The single-view getDataBinder looks up the
 * layout's index in a static table filled when the class loads. It then checks the root view's tag
 * against the expected string before building the binding, and unknown layouts give null. The
 * array overload only checks the first view's tag and then returns null. collectDependencies
 * returns one base adapters mapper as the only dependency.
 */
package com.evrabex.commonlib;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.evrabex.commonlib.databinding.ActivityBaseBindingImpl;
import com.evrabex.commonlib.databinding.FragmentBaseBindingImpl;
import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binding index used below
    public static final SparseIntArray layoutIds;

    static {
        // The capacity of 2 matches the two entries put below.
        layoutIds = new SparseIntArray(2);
        layoutIds.put(R.layout.activity_base, 1);
        layoutIds.put(R.layout.fragment_base, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent comp, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so the indices start at 1 and any layout
        // not in the table skips to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag throws instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must match exactly: activity_base with tag "layout/activity_base_0"
                    // yields ActivityBaseBindingImpl, and any other tag throws.
                    if ("layout/activity_base_0".equals(tag)) {
                        return new ActivityBaseBindingImpl(comp, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/fragment_base_0".equals(tag)) {
                        return new FragmentBaseBindingImpl(comp, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent comp, View[] view, int layoutId) {
        // A null or empty array returns null here, before view[0] is read.
        if (view == null || view.length == 0) {
            return null;
        }
        // For a known layout an untagged first view still throws, but a tagged one falls through
        // to null because neither layout has a case here.
        if (layoutIds.get(layoutId) > 0) {
            Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

}
