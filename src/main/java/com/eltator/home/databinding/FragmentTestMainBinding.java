/*
 * Binds the fragment_test_main layout, whose root is a DrawerLayout holding a content frame, a
 * drawer-menu frame and an included title bar. inflate builds the tree and calls bind. bind
 * resolves the frames, then wraps the title-bar view in its own LayoutHomeTitleBarBinding. The
 * nested binding is kept as the titleBar field.
 */
package com.eltator.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.eltator.admin.R;

import androidx.viewbinding.ViewBindings;
import unnamed.a9;
import androidx.viewbinding.ViewBinding;

public final class FragmentTestMainBinding implements ViewBinding {
  private final DrawerLayout rootView;

  /**
   * The same DrawerLayout object as rootView, exposed publicly. It is taken by casting the root,
   * not found by id.
   */
  public final DrawerLayout drawerLayout;

  public final FrameLayout flContent;

  public final FrameLayout flDrawerMenu;

  public final LayoutHomeTitleBarBinding titleBar;

  private FragmentTestMainBinding(DrawerLayout rootView,
      DrawerLayout drawerLayout, FrameLayout flContent,
      FrameLayout flDrawerMenu, LayoutHomeTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flContent = flContent;
    this.flDrawerMenu = flDrawerMenu;
    this.titleBar = titleBar;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and is not attached.
   */
  public static FragmentTestMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTestMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment happens afterwards through addView, so bind receives the DrawerLayout root
    // itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTestMainBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Cast before any id is assigned, so a root that is not a DrawerLayout throws
      // ClassCastException instead of reaching the missing-id message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.flContent;
      FrameLayout flContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.flDrawerMenu;
      FrameLayout flDrawerMenu = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flDrawerMenu == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Kept as a plain View, because the included layout is bound by its own binding class rather
      // than cast here.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the title-bar view was found. Whatever LayoutHomeTitleBarBinding.bind
      // returns is stored as titleBar without a further check.
      LayoutHomeTitleBarBinding binding_titleBar = LayoutHomeTitleBarBinding.bind(titleBar);

      return new FragmentTestMainBinding((DrawerLayout) rootView, drawerLayout, flContent,
          flDrawerMenu, binding_titleBar);
    }
    // The id left by the break gives the resource name for the message passed to a9.B. The method
    // then returns null.
    String missingId = rootView.getResources().getResourceName(id);
    a9.B("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
