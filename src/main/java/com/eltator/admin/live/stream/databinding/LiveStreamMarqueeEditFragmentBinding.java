/*
 * Binds the views of the marquee edit layout to typed public fields, so callers reach them without
 * repeated lookups. A caller gets an instance either from inflate, which builds the layout and
 * passes its root to bind, or from bind on a root that already exists. bind looks up fourteen
 * child views by ID in a fixed order. At the first one that is absent, it reports that view's
 * resource name through Errors.fail instead of building the object. The root ConstraintLayout is
 * held twice: privately for getRoot and publicly as rootView.
 */
package com.eltator.admin.live.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eltator.admin.R;
import com.eltator.admin.live.stream.ui.view.BubbleSeekBar;
import com.eltator.admin.live.stream.ui.view.StyleBtnContainerView;

import unnamed.Errors;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LiveStreamMarqueeEditFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as the public rootView field.
   */
  private final ConstraintLayout rootView_;

  public final TextView back;

  public final ImageView colorMode;

  public final RecyclerView colorSelectList;

  public final TextView finish;

  public final TextView frontSizeLabel;

  public final ConstraintLayout inputLayout;

  public final EditText messageInput;

  /**
   * Not looked up as a child: bind fills it with the root itself, so it always equals rootView_.
   */
  public final ConstraintLayout rootView;

  public final BubbleSeekBar seekBar;

  public final ImageView send;

  public final FrameLayout softPlaceHolder;

  public final StyleBtnContainerView styleContainer;

  public final HorizontalScrollView styleContainerScroll;

  public final TextView styleOrWidth;

  public final LinearLayout toolsContainer;

  /**
   * Private so that instances come only from bind, which has already checked each view for null.
   */
  private LiveStreamMarqueeEditFragmentBinding(ConstraintLayout rootView_,
      TextView back, ImageView colorMode, RecyclerView colorSelectList,
      TextView finish, TextView frontSizeLabel,
      ConstraintLayout inputLayout, EditText messageInput,
      ConstraintLayout rootView, BubbleSeekBar seekBar, ImageView send,
      FrameLayout softPlaceHolder, StyleBtnContainerView styleContainer,
      HorizontalScrollView styleContainerScroll, TextView styleOrWidth,
      LinearLayout toolsContainer) {
    this.rootView_ = rootView_;
    this.back = back;
    this.colorMode = colorMode;
    this.colorSelectList = colorSelectList;
    this.finish = finish;
    this.frontSizeLabel = frontSizeLabel;
    this.inputLayout = inputLayout;
    this.messageInput = messageInput;
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.send = send;
    this.softPlaceHolder = softPlaceHolder;
    this.styleContainer = styleContainer;
    this.styleContainerScroll = styleContainerScroll;
    this.styleOrWidth = styleOrWidth;
    this.toolsContainer = toolsContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  public static LiveStreamMarqueeEditFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  public static LiveStreamMarqueeEditFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater derive the root's layout params from
    // parent. Attaching is left to the explicit addView below, so bind runs on the same root in
    // both cases.
    View root = inflater.inflate(R.layout.live_stream_marquee_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LiveStreamMarqueeEditFragmentBinding bind(View rootView) {
    // Holds the ID of the lookup in progress. Each step sets it before searching, so when a step
    // breaks out, id names exactly the view that was absent. For example, if back is found but
    // colorMode is not, id is R.id.colorMode and the message below names that resource.
    int id;
    // Labeled block: any break skips the constructor and falls through to the error path, so
    // reaching the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the root's descendants, not the root itself. A view found under
      // this ID but of another type makes the cast throw ClassCastException rather than break out.
      TextView back = (TextView) ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.colorMode;
      ImageView colorMode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.colorMode);
      if (colorMode == null) {
        break missingId;
      }

      id = R.id.colorSelectList;
      RecyclerView colorSelectList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.colorSelectList);
      if (colorSelectList == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = (TextView) ViewBindings.findChildViewById(rootView, R.id.finish);
      if (finish == null) {
        break missingId;
      }

      id = R.id.frontSizeLabel;
      TextView frontSizeLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.frontSizeLabel);
      if (frontSizeLabel == null) {
        break missingId;
      }

      id = R.id.input_layout;
      ConstraintLayout inputLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.input_layout);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.messageInput;
      EditText messageInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.messageInput);
      if (messageInput == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // here. The cast sits between lookups but does not change the order in which missing views
      // are reported.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.seekBar;
      BubbleSeekBar seekBar = (BubbleSeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = (ImageView) ViewBindings.findChildViewById(rootView, R.id.send);
      if (send == null) {
        break missingId;
      }

      id = R.id.softPlaceHolder;
      FrameLayout softPlaceHolder = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.softPlaceHolder);
      if (softPlaceHolder == null) {
        break missingId;
      }

      id = R.id.styleContainer;
      StyleBtnContainerView styleContainer = (StyleBtnContainerView) ViewBindings.findChildViewById(rootView, R.id.styleContainer);
      if (styleContainer == null) {
        break missingId;
      }

      id = R.id.styleContainerScroll;
      HorizontalScrollView styleContainerScroll = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.styleContainerScroll);
      if (styleContainerScroll == null) {
        break missingId;
      }

      id = R.id.styleOrWidth;
      TextView styleOrWidth = (TextView) ViewBindings.findChildViewById(rootView, R.id.styleOrWidth);
      if (styleOrWidth == null) {
        break missingId;
      }

      id = R.id.toolsContainer;
      LinearLayout toolsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.toolsContainer);
      if (toolsContainer == null) {
        break missingId;
      }

      // rootView_ is passed twice: once for the private root and once for the public rootView
      // field.
      return new LiveStreamMarqueeEditFragmentBinding(rootView_, back, colorMode,
          colorSelectList, finish, frontSizeLabel, inputLayout, messageInput, rootView_, seekBar,
          send, softPlaceHolder, styleContainer, styleContainerScroll, styleOrWidth,
          toolsContainer);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    Errors.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if Errors.fail returns, in which case callers receive null instead of a
    // binding.
    return null;
  }
}
