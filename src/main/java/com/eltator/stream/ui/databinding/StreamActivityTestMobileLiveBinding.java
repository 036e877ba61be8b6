/*
 * Binds the mobile-live test screen: a root ConstraintLayout holding start-live and switch-camera
 * buttons, four EditTexts for width, height, fps and bitrate, and a FrameLayout named videoLayout.
 * inflate() inflates without attaching, adds the root to the parent only on request, then calls
 * bind(). bind() looks up each child by ID in a fixed order and builds the binding only when all
 * seven are found. Otherwise it reports the first missing ID through
 * Preconditions.throwNullPointer. MobileLiveTestClickListener reads the four EditText fields
 * through this binding when starting the stream.
 */
package com.eltator.stream.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eltator.admin.R;

import unnamed.Preconditions;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StreamActivityTestMobileLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btStartLive;

  @NonNull
  public final Button btSwitchCamera;

  /**
   * The start-live handler parses this field's text as an int. Text that does not parse stops that
   * handler before it applies parameters or starts the stream.
   */
  @NonNull
  public final EditText etBitrate;

  @NonNull
  public final EditText etFps;

  @NonNull
  public final EditText etHeight;

  /**
   * The width is the first value the start-live handler parses, so a bad width ends that handler
   * before the other fields are read.
   */
  @NonNull
  public final EditText etWidth;

  @NonNull
  public final FrameLayout videoLayout;

  private StreamActivityTestMobileLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btStartLive, @NonNull Button btSwitchCamera, @NonNull EditText etBitrate,
      @NonNull EditText etFps, @NonNull EditText etHeight, @NonNull EditText etWidth,
      @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.btStartLive = btStartLive;
    this.btSwitchCamera = btSwitchCamera;
    this.etBitrate = etBitrate;
    this.etFps = etFps;
    this.etHeight = etHeight;
    this.etWidth = etWidth;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StreamActivityTestMobileLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StreamActivityTestMobileLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.stream_activity_test_mobile_live, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StreamActivityTestMobileLiveBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it holds exactly the missing child's ID.
    int id;
    // A break from this labelled block skips construction and goes to the error report.
    missingId: {
      id = R.id.btStartLive;
      Button btStartLive = (Button) ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order, so when several children are missing only the first one in
      // that order is reported. For example, if btStartLive and etFps are both missing,
      // btStartLive is named.
      if (btStartLive == null) {
        break missingId;
      }

      id = R.id.btSwitchCamera;
      Button btSwitchCamera = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btSwitchCamera == null) {
        break missingId;
      }

      id = R.id.etBitrate;
      EditText etBitrate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etBitrate == null) {
        break missingId;
      }

      id = R.id.etFps;
      EditText etFps = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFps == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etWidth;
      EditText etWidth = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etWidth == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      FrameLayout videoLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout.
      return new StreamActivityTestMobileLiveBinding((ConstraintLayout) rootView, btStartLive,
          btSwitchCamera, etBitrate, etFps, etHeight, etWidth, videoLayout);
    }
    // getResourceName gives the full package:type/name form, e.g. a missing etFps reports
    // "com.eltator.admin:id/etFps".
    String missingId = rootView.getResources().getResourceName(id);
    Preconditions.throwNullPointer("Missing required view with ID: ".concat(missingId));
    // This line runs only if throwNullPointer returns instead of throwing.
    return null;
  }
}
