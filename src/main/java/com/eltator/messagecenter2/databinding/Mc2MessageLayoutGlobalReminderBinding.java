/*
 * Declares the data-binding type for the global reminder layout: seven view fields set once by the
 * constructor, plus static inflate and bind entry points. The non-deprecated overloads delegate to
 * the deprecated ones with a null binding component. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. The object returned is a concrete subclass
 * such as Mc2MessageLayoutGlobalReminderBindingImpl, which supplies the binding logic.
 */
package com.eltator.messagecenter2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.eltator.admin.R;

import unnamed.DataBinderMapperHolder;

public abstract class Mc2MessageLayoutGlobalReminderBinding extends ViewDataBinding {
  @NonNull
  public final View inputMask;

  @NonNull
  public final View reminderBg;

  @NonNull
  public final TextView reminderButton;

  @NonNull
  public final TextView reminderContent;

  @NonNull
  public final ImageView reminderIcon;

  @NonNull
  public final LinearLayout reminderTextField;

  @NonNull
  public final TextView reminderTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  public Mc2MessageLayoutGlobalReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View inputMask, View reminderBg, TextView reminderButton,
      TextView reminderContent, ImageView reminderIcon, LinearLayout reminderTextField,
      TextView reminderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputMask = inputMask;
    this.reminderBg = reminderBg;
    this.reminderButton = reminderButton;
    this.reminderContent = reminderContent;
    this.reminderIcon = reminderIcon;
    this.reminderTextField = reminderTextField;
    this.reminderTitle = reminderTitle;
  }

  @NonNull
  public static Mc2MessageLayoutGlobalReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Reads the shared mapper before inflating without a binding component.
    DataBinderMapperImpl mapper = DataBinderMapperHolder.binderMapper;
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true the inflated layout is added to root; the component argument is fixed
   * to null.
   */
  @NonNull
  public static Mc2MessageLayoutGlobalReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.binderMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static Mc2MessageLayoutGlobalReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, typed as this class.
    return ViewDataBinding.<Mc2MessageLayoutGlobalReminderBinding>inflateInternal(inflater, R.layout.mc2_message_layout_global_reminder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static Mc2MessageLayoutGlobalReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Mc2MessageLayoutGlobalReminderBinding>inflateInternal(inflater, R.layout.mc2_message_layout_global_reminder, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using a null binding component.
   */
  public static Mc2MessageLayoutGlobalReminderBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBinderMapperHolder.binderMapper;
    return bind(view, null);
  }

  @Deprecated
  public static Mc2MessageLayoutGlobalReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind is keyed by layout id, so view must come from
    // mc2_message_layout_global_reminder for the cast to hold.
    return (Mc2MessageLayoutGlobalReminderBinding)bind(component, view, R.layout.mc2_message_layout_global_reminder);
  }
}
